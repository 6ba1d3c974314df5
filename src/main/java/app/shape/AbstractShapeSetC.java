/*
 * Restricts AbstractGridShape to KindedItem nodes with RingLabels and passes every argument
 * through unchanged. ShapeSetP and ShapeSetR extend it.
 */
package app.shape;

import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import axislabels.RingLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetC extends AbstractGridShape {
    protected AbstractShapeSetC(RenderSettings settings, KindedItem node, RingLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
