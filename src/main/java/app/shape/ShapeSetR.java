/*
 * Concrete shape over KindedItem nodes and RingLabels. indexA is fixed at 2, and indexB is 2 below
 * level 13 and 1 from level 13 up; for example, level 13 gives (2, 1).
 */
package app.shape;

import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import axislabels.RingLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetR extends AbstractShapeSetC {
    public ShapeSetR(RenderSettings settings, KindedItem node,
                     RingLabels labels, RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 2;
        indexB = 2;
        if (level >= 13) {
            indexB = 1;
        }
    }
}
