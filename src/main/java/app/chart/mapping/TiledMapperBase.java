/*
 * Narrows SeriesIndexMapperBase to ShapeBaseEight, MaterialBaseEight, ClosedFlatBase chain and
 * SurfaceMeshBuilder types without overriding anything; ChartMapperAlpha builds on it, whereas
 * TiledMapperAlpha follows the axis-mapper route.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseEight;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseEight;
import app.mesh.SurfaceMeshBuilder;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.ClosedFlatBase;

public abstract class TiledMapperBase extends SeriesIndexMapperBase {

    public TiledMapperBase(RenderSettings settings, ShapeBaseEight shape, MaterialBaseEight material, ClosedFlatBase chain, SurfaceMeshBuilder builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
