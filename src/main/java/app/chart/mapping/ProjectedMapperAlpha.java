package app.chart.mapping;

import app.geometry.params.ShapeN0;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialN0;
import app.mesh.OuterShellBuilder;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.ClosedFlatVariantB;

/**
 * Binds ProjectedMapperBase to ShapeN0, MaterialN0 and a ClosedFlatVariantB chain; segment lookup
 * and validity are inherited unchanged.
 */
public class ProjectedMapperAlpha extends ProjectedMapperBase {

    public ProjectedMapperAlpha(RenderSettings settings, ShapeN0 shape, MaterialN0 material, ClosedFlatVariantB chain, OuterShellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
