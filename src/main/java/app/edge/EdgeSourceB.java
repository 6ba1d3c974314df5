/*
 * Narrows BoundaryBuilder to OpenChainVariantB chains; construction fills the sweep from the
 * chain, then builds it against the workspace.
 */
package app.edge;

import app.geometry2.RenderSettings;
import app.builder.BoundaryBuilder;
import app.workspace.Workspace;
import lattice.chain.OpenChainVariantB;

/**
 * Face constraints of the ShapeB0 boundary meshes.
 */
public class EdgeSourceB extends BoundaryBuilder {

    public EdgeSourceB(RenderSettings settings, OpenChainVariantB chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
