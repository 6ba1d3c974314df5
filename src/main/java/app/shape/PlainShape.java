/*
 * Concrete oriented shape over AbstractLeaf nodes and PlainRawLabels, sized at 1.0, 0.005 and 0.01
 * times settings.maxZoom. Each of its faces is drawn by drawPlainFace, which gives it frames and,
 * when the data has an offset, a label.
 */
package app.shape;

import app.geometry.spec.AbstractLeaf;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import axislabels.PlainRawLabels;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;

import java.util.HashMap;

public class PlainShape extends AbstractOrientedShape {
    public PlainShape(RenderSettings settings, AbstractLeaf leaf,
                      PlainRawLabels labels, RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, leaf, labels, 1.0, 0.005, 0.01, renderOptions, painter, workspace);
    }

    @Override
    protected void addFace(ForceGraph forceGraph, String faceName, HashMap faceData) {
        drawPlainFace(forceGraph, faceName, faceData);
    }
}
