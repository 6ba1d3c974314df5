/*
 * Restricts AbstractShape to BaseNode nodes with CartesianSimpleLabels and passes every argument
 * through unchanged. ShapeSetA, ShapeSetB and ShapeSetV extend it.
 */
package app.shape;

import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import axislabels.CartesianSimpleLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShapeSetD extends AbstractShape {
    protected AbstractShapeSetD(RenderSettings settings, BaseNode node, CartesianSimpleLabels labels,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
