package app.chart.mapping;

import app.geometry.params.ShapeZ0;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialZ0;
import app.mesh.MeshBuilderZ;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenMixedVariantB;

/**
 * Binds LinearMapperBase to ShapeZ0, MaterialZ0 and an OpenMixedVariantB chain; segment lookup
 * and validity are inherited unchanged.
 */
public class LinearMapperBeta extends LinearMapperBase {

    public LinearMapperBeta(RenderSettings settings, ShapeZ0 shape, MaterialZ0 material, OpenMixedVariantB chain, MeshBuilderZ builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
