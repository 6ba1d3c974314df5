package app.chart.mapping;

import app.geometry.params.ShapeP0;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialP0;
import app.mesh.MeshBuilderP;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenLinearVariantB;

/**
 * Binds ChartMapperBase to ShapeP0, MaterialP0 and an OpenLinearVariantB chain; segment lookup
 * and validity are inherited unchanged.
 */
public class ChartMapperBeta extends ChartMapperBase {

    public ChartMapperBeta(RenderSettings settings, ShapeP0 shape, MaterialP0 material, OpenLinearVariantB chain, MeshBuilderP builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
