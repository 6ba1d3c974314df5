/*
 * Narrows the PathSweeper constructor to SpecB nodes with PolarLabelBase labels and forwards all
 * six arguments unchanged. AbstractShapeSetB, AbstractShapeSetE and AbstractShapeSetH build on it.
 */
package app.shape;

import app.geometry.PathSweeper;
import app.geometry.spec.SpecB;
import app.geometry2.RenderSettings;
import axislabels.PolarLabelBase;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractLayerShape extends PathSweeper {
    protected AbstractLayerShape(RenderSettings settings, SpecB node, PolarLabelBase labels, RenderOptions renderOptions,
                                 Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
