/*
 * Registers nine static colors on a RingLabelBase: Zp, Zn, five Xy keys, actual and hidden. Each
 * Color is built once per class from an inherited constant and is shared by all instances.
 */
package axislabels;

import geom.Color;
import java.util.Objects;
import app.geometry.spec.KindedItem;

public class RingLabels extends RingLabelBase {
    private static final Color zPosLabel      = new Color (COLOR_ZP);
    /**
     * The keys reuse the Cartesian constants in a different pairing: Zn takes COLOR_XN, Xy000
     * takes COLOR_XP, Xy072 takes COLOR_YP, Xy144 takes COLOR_ZN, Xy216 takes COLOR_HIDDEN and
     * Xy288 takes COLOR_YN.
     */
    private static final Color zNegLabel      = new Color (COLOR_XN);
    private static final Color xy000Label     = new Color (COLOR_XP);
    private static final Color xy072Label     = new Color (COLOR_YP);
    private static final Color xy144Label     = new Color (COLOR_ZN);
    private static final Color xy216Label     = new Color (COLOR_HIDDEN);
    private static final Color xy288Label     = new Color (COLOR_YN);

    private static final Color actualLabel    = new Color (COLOR_ZP);
    /**
     * hidden is built from COLOR_YN, the same constant as Xy288, and actual from COLOR_ZP, the
     * same as Zp.
     */
    private static final Color hiddenLabel    = new Color (COLOR_YN);

    public RingLabels (KindedItem options) {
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
