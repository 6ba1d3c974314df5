/*
 * Narrows SeriesLookupMapperBase to the shape, material, chain and builder types of the bucket
 * family without overriding anything, so subclasses inherit plane-offset segment lookup and
 * checkForward validity unchanged.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseNine;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseNine;
import app.mesh.AxisAwareBuilder;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.ClosedMixedVariantBase;

public abstract class BucketMapperBase extends SeriesLookupMapperBase {

    public BucketMapperBase(RenderSettings settings, ShapeBaseNine shape, MaterialBaseNine material, ClosedMixedVariantBase chain, AxisAwareBuilder builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
