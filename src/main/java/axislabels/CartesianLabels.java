/*
 * Registers eight static colors on a LabelSet: the six axis keys Xp through Zn, plus actual and
 * hidden.
 */
package axislabels;

import geom.Color;
import java.util.Objects;
import app.geometry.spec.LabeledItem;

public class CartesianLabels extends LabelSet {
    private static final Color xPosLabel      = new Color (COLOR_XP);
    private static final Color xNegLabel      = new Color (COLOR_XN);
    private static final Color yPosLabel      = new Color (COLOR_YP);
    private static final Color yNegLabel      = new Color (COLOR_YN);
    private static final Color zPosLabel      = new Color (COLOR_ZP);
    private static final Color zNegLabel      = new Color (COLOR_ZN);

    /**
     * This is built from the same constant as Zp, so the two colors are equal in value but are
     * separate Color objects.
     */
    private static final Color actualLabel    = new Color (COLOR_ZP);
    private static final Color hiddenLabel    = new Color (COLOR_CARTESIAN_HIDDEN);

    public CartesianLabels (LabeledItem options) {
        super (options);
        // This check runs only after super(options), so a null options first reaches the LabelSet
        // constructor.
        Objects.requireNonNull (options);
        addColor ("Xp", xPosLabel);
        addColor ("Xn", xNegLabel);
        addColor ("Yp", yPosLabel);
        addColor ("Yn", yNegLabel);
        addColor ("Zp", zPosLabel);
        addColor ("Zn", zNegLabel);
        addColor ("actual", actualLabel);
        addColor ("hidden", hiddenLabel);
    }
}
