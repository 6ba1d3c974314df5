/*
 * Concrete shape over LabeledEntry nodes and CartesianRawLabels. indexA is fixed at 4, and indexB
 * is 4 below level 10 and 3 from level 10 up; for example, level 10 gives (4, 3).
 */
package app.shape;

import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import axislabels.CartesianRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetH extends AbstractShapeSetG {
    public ShapeSetH(RenderSettings settings, LabeledEntry node, CartesianRawLabels labels,
                     RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 4;
        indexB = 4;
        if (level >= 10) {
            indexB = 3;
        }
    }
}
