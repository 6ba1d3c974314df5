/*
 * Restricts AbstractLayerShape to TaggedItem nodes with PolarFullLabels and passes every argument
 * through unchanged. ShapeSetN extends it.
 */
package app.shape;

import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;
import axislabels.PolarFullLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetB extends AbstractLayerShape {
    protected AbstractShapeSetB(RenderSettings settings, TaggedItem node, PolarFullLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
