/*
 * Concrete shape over BaseNode nodes and CartesianSimpleLabels that picks indexA and indexB from
 * settings.level, with the last threshold reached winning. Below 10 it gives (4, 4), 10–13 gives
 * (3, 3), 14–15 gives (3, 2), 16 gives (2, 2), 17–20 gives (2, 1), and 21 and up gives (2, 0).
 */
package app.shape;

import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import axislabels.CartesianSimpleLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetV extends AbstractShapeSetD {
    public ShapeSetV(RenderSettings settings, BaseNode node, CartesianSimpleLabels labels,
                     RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        // These values are assigned after super(...) returns, so they replace anything set
        // earlier. For example, level 14 ends at (3, 2).
        final int level = settings.level;
        indexA = 4;
        indexB = 4;
        if (level >= 10) {
            indexA = 3;
            indexB = 3;
        }
        if (level >= 14) {
            indexA = 3;
            indexB = 2;
        }
        if (level >= 16) {
            indexA = 2;
            indexB = 2;
        }
        if (level >= 17) {
            indexA = 2;
            indexB = 1;
        }
        if (level >= 21) {
            indexA = 2;
            indexB = 0;
        }
    }
}
