/*
 * Node builder that makes each cell's graph through placePlain, passing the face span map and
 * flipY unchanged; its constructor passes the same three numbers as ScaledNodeBuilder.
 */
package voxel.layout;

import java.util.HashMap;

import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import grid.PlainGridSpec;
import grid.Vertex;
import app.workspace.Workspace;
import render.Painter;
import render.RenderOptions;

public class PlainNodeBuilder extends AbstractNodeBuilder {

    public PlainNodeBuilder(RenderSettings settings, Vertex spec, PlainGridSpec kind,
            RenderOptions options, Painter painter, Workspace workspace) {
        super(settings, spec, kind, 1.0, 0.005, 0.01, options, painter, workspace);
    }

    @Override
    protected void buildNode(ForceGraph gf, String title, HashMap spans, boolean flipY) {
        placePlain(gf, title, spans, flipY);
    }
}
