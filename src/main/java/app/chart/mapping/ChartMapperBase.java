/*
 * Narrows SeriesLookupMapperBase to ShapeBaseThree, MeshMaterial, ClosedMixedBase and
 * AbstractGridMesh types without overriding anything, so the beta and gamma chart mappers inherit
 * its segment lookup unchanged.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseThree;
import app.geometry2.RenderSettings;
import app.geometry.materials.MeshMaterial;
import app.mesh.AbstractGridMesh;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.ClosedMixedBase;

public abstract class ChartMapperBase extends SeriesLookupMapperBase {

    public ChartMapperBase(RenderSettings settings, ShapeBaseThree shape, MeshMaterial material, ClosedMixedBase chain, AbstractGridMesh builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
