/*
 * Concrete bucket mapper that binds a ShapeG0, WeightSpecG0, ClosedLinearVariantB chain and
 * HollowShellBuilder; segment lookup and checkForward validity are all inherited through
 * BucketMapperBase from SeriesLookupMapperBase.
 */
package app.chart.mapping;

import app.geometry.params.ShapeG0;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecG0;
import app.mesh.HollowShellBuilder;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.ClosedLinearVariantB;

public class BucketMapperBeta extends BucketMapperBase {

    public BucketMapperBeta(RenderSettings settings, ShapeG0 shape, WeightSpecG0 material, ClosedLinearVariantB chain, HollowShellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
