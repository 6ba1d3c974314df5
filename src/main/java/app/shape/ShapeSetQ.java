/*
 * Concrete shape over LabeledItem nodes and CartesianLabels with indexA and indexB both 2. indexB
 * becomes 1 only when settings.level is strictly above 100, so level 100 keeps 2 and level 101
 * gives 1.
 */
package app.shape;

import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import axislabels.CartesianLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetQ extends AbstractShapeSetA {
    public ShapeSetQ(RenderSettings settings, LabeledItem node, CartesianLabels labels,
                     RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 2;
        indexB = 2;
        if (level > 100) {
            indexB = 1;
        }
    }
}
