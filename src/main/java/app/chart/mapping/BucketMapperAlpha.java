/*
 * Concrete bucket mapper whose constructor only forwards its arguments: a ShapeE0,
 * LatticeMaterial, OpenLinearVariantA chain and LatticeMesh, so segment lookup and forward-check
 * validity come from SeriesLookupMapperBase.
 */
package app.chart.mapping;

import app.geometry.params.ShapeE0;
import app.geometry2.RenderSettings;
import app.geometry.materials.LatticeMaterial;
import app.mesh.LatticeMesh;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenLinearVariantA;

public class BucketMapperAlpha extends BucketMapperBase {

    public BucketMapperAlpha(RenderSettings settings, ShapeE0 shape, LatticeMaterial material, OpenLinearVariantA chain, LatticeMesh builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
