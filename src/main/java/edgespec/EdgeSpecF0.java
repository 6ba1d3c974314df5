/*
 * Only restricts EdgeSpecG to ClosedChainVariantD chains; EdgeSpecG's constructor fills the chains
 * from it, then builds with the workspace.
 */
package edgespec;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ClosedChainVariantD;

/**
 * Face anchors of the compact shells.
 */
public class EdgeSpecF0 extends EdgeSpecG {

    public EdgeSpecF0(RenderSettings settings, ClosedChainVariantD chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
