package app.chart.mapping;

import app.geometry.params.ShapeX0;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialX0;
import app.mesh.MeshBuilderX;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenMixedVariantA;

/**
 * Binds LinearMapperBase to ShapeX0, MaterialX0 and an OpenMixedVariantA chain; segment lookup
 * and validity are inherited unchanged.
 */
public class LinearMapperAlpha extends LinearMapperBase {

    public LinearMapperAlpha(RenderSettings settings, ShapeX0 shape, MaterialX0 material, OpenMixedVariantA chain, MeshBuilderX builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
