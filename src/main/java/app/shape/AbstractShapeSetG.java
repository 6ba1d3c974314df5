/*
 * Restricts AbstractShape to LabeledEntry nodes with CartesianRawLabels and passes every argument
 * through unchanged. ShapeSetD, ShapeSetF, ShapeSetH and ShapeSetI extend it.
 */
package app.shape;

import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import axislabels.CartesianRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetG extends AbstractShape {
    protected AbstractShapeSetG(RenderSettings settings, LabeledEntry node, CartesianRawLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
