package app.chart.mapping;

import app.geometry.params.ShapeX0;
import app.geometry2.RenderSettings;
import app.material.WeightSpecX;
import app.mesh.MeshBuilderX;
import app.paint.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenMixedVariantA;

/**
 * Binds LinearMapperBase to ShapeX0, WeightSpecX and an OpenMixedVariantA chain; segment lookup
 * and validity are inherited unchanged.
 */
public class LinearMapperAlpha extends LinearMapperBase {

    public LinearMapperAlpha(RenderSettings settings, ShapeX0 shape, WeightSpecX material, OpenMixedVariantA chain, MeshBuilderX builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
