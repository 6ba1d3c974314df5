/*
 * Registers nine static colors on a RingLabelBase: Zp, Zn, five Xy keys, and actual and hidden
 * built from the RAW constants. Each Color is built once per class and shared by all instances.
 */
package axislabels;

import geom.Color;
import java.util.Objects;
import app.geometry.spec.KindedEntry;

public class RingRawLabels extends RingLabelBase {
    /**
     * These two are protected rather than private, so subclasses and classes in the same package
     * can read them.
     */
    protected static final Color actualLabel = new Color (COLOR_RAW_ACTUAL);
    protected static final Color hiddenLabel = new Color (COLOR_RAW_HIDDEN);
    private static final Color zPosLabel = new Color (COLOR_ZP);
    /**
     * The Zn and Xy keys take the same Cartesian constants as in RingLabels, for example COLOR_XN
     * for Zn and COLOR_HIDDEN for Xy216.
     */
    private static final Color zNegLabel = new Color (COLOR_XN);
    private static final Color xy000Label = new Color (COLOR_XP);
    private static final Color xy072Label = new Color (COLOR_YP);
    private static final Color xy144Label = new Color (COLOR_ZN);
    private static final Color xy216Label = new Color (COLOR_HIDDEN);
    private static final Color xy288Label = new Color (COLOR_YN);

    public RingRawLabels (KindedEntry options) {
        super (options);
        // This check runs only after super(options), so a null options first reaches the
        // superclass constructor.
        Objects.requireNonNull (options);
        addColor ("Zp", zPosLabel);
        addColor ("Zn", zNegLabel);
        addColor ("Xy000", xy000Label);
        addColor ("Xy072", xy072Label);
        addColor ("Xy144", xy144Label);
        addColor ("Xy216", xy216Label);
        addColor ("Xy288", xy288Label);
        addColor ("actual", actualLabel);
        addColor ("hidden", hiddenLabel);
    }
}
