/*
 * Passes every constructor argument, including the grid builder, unchanged to CoreShellBuilder and
 * declares nothing of its own, so this type behaves exactly as CoreShellBuilder does with these
 * argument types.
 */
package app.mesh;

import app.builder.GridBuilder;
import app.geometry.params.ShapeD0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.GridMaterial;
import app.shape.ShapeSetD;
import app.workspace.Workspace;
import axislabels.CartesianRawLabels;
import lattice.chain.ClosedChainVariantB;

/** Grid mesh built on the core-shell builder. */
public class GridMesh extends CoreShellBuilder {
    public GridMesh(RenderSettings settings, LabeledEntry spec, CartesianRawLabels labels, ShapeD0 shapeParams, GridMaterial material, ClosedChainVariantB chain, GridBuilder builder, ShapeSetD shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, builder, shapeSet, workspace);
    }
}
