/*
 * Concrete shape over TaggedNode nodes and PolarSimpleLabels that picks indexA and indexB from
 * settings.level. Below 9 it gives (3, 3), levels 9 and 10 give (3, 2), and 11 and up give (2, 1);
 * for example, level 9 ends at (3, 2).
 */
package app.shape;

import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;
import axislabels.PolarSimpleLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetU extends AbstractShapeSetE {
    public ShapeSetU(RenderSettings settings, TaggedNode node, PolarSimpleLabels labels,
                     RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 3;
        indexB = 3;
        if (level >= 9) {
            indexB = 2;
        }
        if (level >= 11) {
            indexB = 1;
        }
        if (level >= 11) {
            indexA = 2;
            indexB = 1;
        }
    }
}
