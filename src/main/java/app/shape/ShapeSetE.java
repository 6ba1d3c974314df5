/*
 * Concrete shape over KindedEntry nodes and RingRawLabels. indexA and indexB are both set to 3 for
 * every value of settings.level, after the base constructors have finished.
 */
package app.shape;

import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import axislabels.RingRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public class ShapeSetE extends AbstractShapeSetI {
    public ShapeSetE(RenderSettings settings, KindedEntry node, RingRawLabels labels, RenderOptions renderOptions,
                     Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
        final int level = settings.level;
        indexA = 3;
        indexB = 3;
    }
}
