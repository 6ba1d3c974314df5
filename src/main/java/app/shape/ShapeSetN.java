/*
 * Concrete shape over TaggedItem nodes and PolarFullLabels. indexA is fixed at 2, and indexB is 2
 * below level 9 and 1 from level 9 up; for example, level 8 keeps (2, 2).
 */
package app.shape;

import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;
import axislabels.PolarFullLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetN extends AbstractShapeSetB {
    public ShapeSetN(RenderSettings settings, TaggedItem node,
                     PolarFullLabels labels, RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 2;
        indexB = 2;
        if (level >= 9) {
            indexB = 1;
        }
    }
}
