package app.chart.mapping;

import app.geometry.params.ShapeR0;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialR0;
import app.mesh.MeshBuilderR;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenLinearVariantC;

/**
 * Binds ChartMapperBase to ShapeR0, MaterialR0 and an OpenLinearVariantC chain; segment lookup
 * and validity are inherited unchanged.
 */
public class ChartMapperGamma extends ChartMapperBase {

    public ChartMapperGamma(RenderSettings settings, ShapeR0 shape, MaterialR0 material, OpenLinearVariantC chain, MeshBuilderR builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
