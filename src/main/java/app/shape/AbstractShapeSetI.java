/*
 * Restricts AbstractGridShape to KindedEntry nodes with RingRawLabels and passes every argument
 * through unchanged. ShapeSetE and ShapeSetG extend it.
 */
package app.shape;

import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import axislabels.RingRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetI extends AbstractGridShape {
    protected AbstractShapeSetI(RenderSettings settings, KindedEntry node, RingRawLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
