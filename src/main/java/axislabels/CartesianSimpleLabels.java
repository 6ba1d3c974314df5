/*
 * Registers seven static colors on a LabelSet: the six axis keys Xp through Zn and hidden, with no
 * actual key.
 */
package axislabels;

import geom.Color;
import java.util.Objects;
import app.geometry.spec.BaseNode;

public class CartesianSimpleLabels extends LabelSet {
    private static final Color xPosLabel      = new Color (COLOR_XP);
    private static final Color xNegLabel      = new Color (COLOR_XN);
    private static final Color yPosLabel      = new Color (COLOR_YP);
    private static final Color yNegLabel      = new Color (COLOR_YN);
    private static final Color zPosLabel      = new Color (COLOR_ZP);
    private static final Color zNegLabel      = new Color (COLOR_ZN);

    private static final Color hiddenLabel    = new Color (COLOR_HIDDEN);

    public CartesianSimpleLabels (BaseNode options) {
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
        addColor ("hidden", hiddenLabel);
    }
}
