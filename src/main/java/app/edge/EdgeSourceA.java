/*
 * Narrows BoundaryBuilder to OpenChainVariantA chains; construction fills the sweep from the
 * chain, then builds it against the workspace.
 */
package app.edge;

import app.geometry2.RenderSettings;
import app.builder.BoundaryBuilder;
import app.workspace.Workspace;
import lattice.chain.OpenChainVariantA;

/**
 * Face constraints of the ShapeA0 boundary meshes.
 */
public class EdgeSourceA extends BoundaryBuilder {

    public EdgeSourceA(RenderSettings settings, OpenChainVariantA chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
