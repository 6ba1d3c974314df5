/*
 * Narrows the PathSweeper constructor to LabeledBase nodes with LabelSet labels and forwards all
 * six arguments unchanged. AbstractBaseShape, AbstractShapeSetA, AbstractShapeSetD and
 * AbstractShapeSetG extend it.
 */
package app.shape;

import app.geometry.PathSweeper;
import app.geometry.spec.LabeledBase;
import app.geometry2.RenderSettings;
import axislabels.LabelSet;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

public abstract class AbstractShape extends PathSweeper {

    protected AbstractShape(RenderSettings settings, LabeledBase node, LabelSet labels, RenderOptions renderOptions,
                            Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);
    }
}
