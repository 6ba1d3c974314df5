/*
 * Restricts AbstractGridShape to KindedNode nodes with RingSimpleLabels and forwards every
 * constructor argument unchanged, adding no state or behaviour of its own.
 */
package app.shape;

import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import axislabels.RingSimpleLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetF extends AbstractGridShape {
    protected AbstractShapeSetF(RenderSettings settings, KindedNode node, RingSimpleLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
