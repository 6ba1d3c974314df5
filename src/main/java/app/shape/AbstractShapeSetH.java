/*
 * Restricts AbstractLayerShape to TaggedEntry nodes with PolarRawLabels and passes every argument
 * through unchanged. ShapeSetC extends it.
 */
package app.shape;

import app.geometry.spec.TaggedEntry;
import app.geometry2.RenderSettings;
import axislabels.PolarRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetH extends AbstractLayerShape {
    protected AbstractShapeSetH(RenderSettings settings, TaggedEntry node, PolarRawLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
