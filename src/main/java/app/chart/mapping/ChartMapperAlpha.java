package app.chart.mapping;

import app.geometry.params.ShapeC0;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialC0;
import app.mesh.PlainLayout;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.ClosedFlatVariantA;

/**
 * Binds TiledMapperBase to ShapeC0, MaterialC0 and a ClosedFlatVariantA chain; segment lookup
 * and validity are inherited unchanged.
 */
public class ChartMapperAlpha extends TiledMapperBase {

    public ChartMapperAlpha(RenderSettings settings, ShapeC0 shape, MaterialC0 material, ClosedFlatVariantA chain, PlainLayout builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
