/*
 * Registers thirteen static colors on a FontLabelBase: the six axis keys Xp through Zn, a matching
 * key with a Font suffix for each, and hidden. Each Color is built once per class from an
 * inherited constant and is shared by all instances.
 */
package axislabels;

import geom.Color;
import java.util.Objects;
import spec.FontSpec;

public class CartesianFontLabels extends FontLabelBase {
    private static final Color xPosLabel      = new Color (COLOR_XP);
    private static final Color xNegLabel      = new Color (COLOR_XN);
    private static final Color yPosLabel      = new Color (COLOR_YP);
    private static final Color yNegLabel      = new Color (COLOR_YN);
    private static final Color zPosLabel      = new Color (COLOR_ZP);
    private static final Color zNegLabel      = new Color (COLOR_ZN);

    private static final Color xPosFontLabel  = new Color (COLOR_XP_FONT);
    private static final Color xNegFontLabel  = new Color (COLOR_XN_FONT);
    private static final Color yPosFontLabel  = new Color (COLOR_YP_FONT);
    private static final Color yNegFontLabel  = new Color (COLOR_YN_FONT);
    private static final Color zPosFontLabel  = new Color (COLOR_ZP_FONT);
    private static final Color zNegFontLabel  = new Color (COLOR_ZN_FONT);

    private static final Color hiddenLabel    = new Color (COLOR_HIDDEN);

    public CartesianFontLabels (FontSpec options) {
        super (options);
        // This check runs only after super(options), so a null options first reaches the
        // superclass constructor.
        Objects.requireNonNull (options);
        addColor ("Xp", xPosLabel);
        addColor ("Xn", xNegLabel);
        addColor ("Yp", yPosLabel);
        addColor ("Yn", yNegLabel);
        addColor ("Zp", zPosLabel);
        addColor ("Zn", zNegLabel);
        // The Font keys follow the plain axis keys in the same axis and sign order, each built
        // from its own _FONT constant.
        addColor ("XpFont", xPosFontLabel);
        addColor ("XnFont", xNegFontLabel);
        addColor ("YpFont", yPosFontLabel);
        addColor ("YnFont", yNegFontLabel);
        addColor ("ZpFont", zPosFontLabel);
        addColor ("ZnFont", zNegFontLabel);
        addColor ("hidden", hiddenLabel);
    }
}
