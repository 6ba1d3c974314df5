/*
 * Restricts AbstractLayerShape to TaggedNode nodes with PolarSimpleLabels and passes every
 * argument through unchanged. ShapeSetU extends it and chooses its own indexA and indexB.
 */
package app.shape;

import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;
import axislabels.PolarSimpleLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetE extends AbstractLayerShape {
    protected AbstractShapeSetE(RenderSettings settings, TaggedNode node, PolarSimpleLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
