package axislabels;

import geom.Color;
import java.util.Objects;
import app.geometry.spec.AbstractLeaf;

/**
 * Registers the six axis keys plus "actual" and "hidden" for the voxel builders and the plain
 * oriented shapes, which frame their faces and draw no font keys.
 */
public class PlainRawLabels extends FontLabelBase {
    private static final Color actualLabel = new Color (COLOR_RAW_ACTUAL);
    private static final Color hiddenLabel = new Color (COLOR_RAW_HIDDEN);
    private static final Color xPosLabel = new Color (COLOR_XP);
    private static final Color xNegLabel = new Color (COLOR_XN);
    private static final Color yPosLabel = new Color (COLOR_YP);
    private static final Color yNegLabel = new Color (COLOR_YN);
    private static final Color zPosLabel = new Color (COLOR_ZP);
    private static final Color zNegLabel = new Color (COLOR_ZN);

    public PlainRawLabels (AbstractLeaf options) {
        super (options);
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
