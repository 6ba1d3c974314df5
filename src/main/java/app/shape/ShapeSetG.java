/*
 * Concrete shape over KindedEntry nodes and RingRawLabels. indexA is fixed at 3, and indexB is 3
 * below level 13 and 2 from level 13 up; for example, level 12 keeps (3, 3).
 */
package app.shape;

import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import axislabels.RingRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetG extends AbstractShapeSetI {
    public ShapeSetG(RenderSettings settings, KindedEntry node, RingRawLabels labels,
                     RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 3;
        indexB = 3;
        if (level >= 13) {
            indexB = 2;
        }
    }
}
