package app.chart.mapping;

import app.geometry.params.ShapeU0;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialU0;
import app.mesh.MeshBuilderU;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenFlatVariantB;

/**
 * Binds RangeMapperBase to ShapeU0, MaterialU0 and an OpenFlatVariantB chain; segment lookup and
 * validity are inherited unchanged.
 */
public class RangeMapperAlpha extends RangeMapperBase {

    public RangeMapperAlpha(RenderSettings settings, ShapeU0 shape, MaterialU0 material, OpenFlatVariantB chain, MeshBuilderU builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
