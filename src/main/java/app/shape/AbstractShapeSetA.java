/*
 * Restricts AbstractShape to LabeledItem nodes with CartesianLabels and passes every argument
 * through unchanged. ShapeSetO, ShapeSetQ, ShapeSetS and ShapeSetT extend it.
 */
package app.shape;

import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import axislabels.CartesianLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetA extends AbstractShape {
    protected AbstractShapeSetA(RenderSettings settings, LabeledItem node, CartesianLabels labels, RenderOptions renderOptions,
                                Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
