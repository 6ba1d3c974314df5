/*
 * Node builder that makes each cell's graph through placeScaled, deriving two scale values from
 * settings.damping, which it reads once at construction.
 */
package voxel.layout;

import java.util.HashMap;

import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import geom.Color;
import grid.CubeGridSpec;
import grid.ScaledGridSpec;
import app.workspace.Workspace;
import render.Painter;
import render.RenderOptions;

public class ScaledNodeBuilder extends AbstractNodeBuilder {

    /**
     * One Color reused by every buildNode call on this builder.
     */
    private final Color buffer;
    private final double scale;

    public ScaledNodeBuilder(RenderSettings settings, CubeGridSpec spec, ScaledGridSpec kind,
            RenderOptions options, Painter painter, Workspace workspace) {
        super(settings, spec, kind, 1.0, 0.005, 0.01, options, painter, workspace);

        buffer = new Color();
        scale = settings.damping;
    }

    @Override
    protected void buildNode(ForceGraph gf, String title, HashMap spans, boolean flipY) {
        // Both values are 0.6 times the damping, so a damping of 0.5 gives 0.3 for each.
        double rotation = scale;
        double viewText = scale;
        viewText *= 0.6;
        rotation *= 0.6;

        placeScaled(gf, title, spans, viewText, rotation, (CubeGridSpec) spec, buffer, flipY);
    }
}
