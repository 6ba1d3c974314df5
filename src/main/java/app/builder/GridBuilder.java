/*
 * Ties the grid face anchors to ClosedChainVariantB chains; the settings, chain and workspace go
 * straight to EdgeSpecG's constructor.
 */
package app.builder;

import app.geometry2.RenderSettings;
import edgespec.EdgeSpecG;
import app.workspace.Workspace;
import lattice.chain.ClosedChainVariantB;

/**
 * Face anchors of the grid meshes.
 */
public class GridBuilder extends EdgeSpecG {

    public GridBuilder(RenderSettings settings, ClosedChainVariantB chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
