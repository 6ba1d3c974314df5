package app.chart.mapping;

import app.geometry.params.ShapeP0;
import app.geometry2.RenderSettings;
import app.material.WeightSpecP;
import app.mesh.MeshBuilderP;
import app.paint.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenLinearVariantB;

/**
 * Binds ChartMapperBase to ShapeP0, WeightSpecP and an OpenLinearVariantB chain; segment lookup
 * and validity are inherited unchanged.
 */
public class ChartMapperBeta extends ChartMapperBase {

    public ChartMapperBeta(RenderSettings settings, ShapeP0 shape, WeightSpecP material, OpenLinearVariantB chain, MeshBuilderP builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
