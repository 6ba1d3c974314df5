/*
 * Narrows the PathSweeper constructor to KindedBase nodes with RingLabelBase labels and forwards
 * all six arguments unchanged. AbstractShapeSetC, AbstractShapeSetF and AbstractShapeSetI build on
 * it.
 */
package app.shape;

import app.geometry.PathSweeper;
import app.geometry.spec.KindedBase;
import app.geometry2.RenderSettings;
import axislabels.RingLabelBase;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractGridShape extends PathSweeper {
    protected AbstractGridShape(RenderSettings settings, KindedBase node,
                                RingLabelBase labels, RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
