/*
 * Registers fourteen static colors on a PolarLabelBase. These are a Polus key and five Xy keys for
 * each of Zp and Zn, followed by actual and hidden. Each Color is built once per class from an
 * inherited constant and is shared by all instances.
 */
package axislabels;

import geom.Color;
import java.util.Objects;
import app.geometry.spec.TaggedItem;

public class PolarFullLabels extends PolarLabelBase {
    private static final Color zPosPolusLabel = new Color (COLOR_ZP);
    private static final Color zPosXy054Label = new Color (COLOR_ZP_XY054);
    private static final Color zPosXy126Label = new Color (COLOR_ZP_XY126);
    private static final Color zPosXy198Label = new Color (COLOR_ZP_XY198);
    private static final Color zPosXy270Label = new Color (COLOR_ZP_XY270);
    private static final Color zPosXy342Label = new Color (COLOR_ZP_XY342);

    /**
     * On the Zn side, Polus has its own COLOR_ZN_POLUS constant, while ZpPolus reuses COLOR_ZP.
     */
    private static final Color zNegPolusLabel = new Color (COLOR_ZN_POLUS);
    private static final Color zNegXy018Label = new Color (COLOR_ZN_XY018);
    private static final Color zNegXy090Label = new Color (COLOR_ZN_XY090);
    private static final Color zNegXy162Label = new Color (COLOR_ZN_XY162);
    private static final Color zNegXy234Label = new Color (COLOR_ZN_XY234);
    private static final Color zNegXy306Label = new Color (COLOR_ZN_XY306);

    /**
     * This is built from COLOR_ZP, like ZpPolus, so the two are equal colors held in separate
     * objects.
     */
    private static final Color actualLabel = new Color (COLOR_ZP);
    private static final Color hiddenLabel = new Color (COLOR_POLAR_HIDDEN);

    public PolarFullLabels (TaggedItem renderOptions) {
        super (renderOptions);
        // This check runs only after super(renderOptions), so a null value first reaches the
        // superclass constructor.
        Objects.requireNonNull (renderOptions);
        // All six Zp keys are added first, then the six Zn keys, then actual and hidden.
        addColor ("ZpPolus", zPosPolusLabel);
        addColor ("ZpXy054", zPosXy054Label);
        addColor ("ZpXy126", zPosXy126Label);
        addColor ("ZpXy198", zPosXy198Label);
        addColor ("ZpXy270", zPosXy270Label);
        addColor ("ZpXy342", zPosXy342Label);
        addColor ("ZnPolus", zNegPolusLabel);
        addColor ("ZnXy018", zNegXy018Label);
        addColor ("ZnXy090", zNegXy090Label);
        addColor ("ZnXy162", zNegXy162Label);
        addColor ("ZnXy234", zNegXy234Label);
        addColor ("ZnXy306", zNegXy306Label);
        addColor ("actual", actualLabel);
        addColor ("hidden", hiddenLabel);
    }
}
