/*
 * Concrete shape over LabeledEntry nodes and CartesianRawLabels. indexA and indexB are both set to
 * 4 for every value of settings.level, after the base constructors have finished.
 */
package app.shape;

import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import axislabels.CartesianRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetF extends AbstractShapeSetG {
    public ShapeSetF(RenderSettings settings, LabeledEntry node, CartesianRawLabels labels,
                     RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 4;
        indexB = 4;
    }
}
