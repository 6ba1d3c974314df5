/*
 * Concrete oriented shape over SpecItem nodes and CartesianFontLabels that draws every face with
 * drawFaceLabeled. Both stroke offset factors come from settings.damping, and the border colour is
 * a default Color.
 */
package app.shape;

import app.geometry.spec.SpecItem;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import axislabels.CartesianFontLabels;
import render.Painter;
import render.RenderOptions;
import geom.Color;
import app.workspace.Workspace;

import java.util.HashMap;

public class ScaledShape extends AbstractOrientedShape {
    /**
     * A default Color, passed to drawFaceLabeled as the border colour for the font region and the
     * stroke.
     */
    private final Color bounds;
    /**
     * Copied from settings.damping once, at construction.
     */
    private final double scale;

    public ScaledShape(RenderSettings settings, SpecItem node,
                       CartesianFontLabels labels, RenderOptions renderOptions,
                       Painter painter, Workspace workspace) {
        super(settings, node, labels, 1.0, 0.005, 0.01, renderOptions, painter, workspace);
        this.bounds = new Color();
        this.scale = settings.damping;
    }

    @Override
    protected void addFace(ForceGraph forceGraph, String faceName, HashMap faceData) {
        // Width and height use the same factor. For example, damping 0.5 gives 0.3 for both. pathA
        // must be a SpecItem, or the cast throws ClassCastException.
        double factorX = this.scale * 0.6;
        drawFaceLabeled(forceGraph, faceName, faceData, factorX, factorX, (SpecItem) pathA, bounds);
    }
}
