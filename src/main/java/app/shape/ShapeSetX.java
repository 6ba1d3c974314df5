package app.shape;

import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import axislabels.RingSimpleLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

/**
 * The shape set of the plain pentagonal kinds (the X and Z parts), at the detail of the mirror
 * pentagonal pizza's set (ShapeSetE) at every level.
 */
public class ShapeSetX extends AbstractShapeSetF {
    public ShapeSetX(RenderSettings settings, KindedNode node, RingSimpleLabels labels, RenderOptions renderOptions,
                     Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        indexA = 3;
        indexB = 3;
    }
}
