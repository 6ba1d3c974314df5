/*
 * Only restricts EdgeSpecG to ClosedChainVariantC chains; EdgeSpecG's constructor fills the chains
 * from it, then builds with the workspace.
 */
package edgespec;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ClosedChainVariantC;

/**
 * Face anchors of the thin shells.
 */
public class EdgeSpecD0 extends EdgeSpecG {

    public EdgeSpecD0(RenderSettings settings, ClosedChainVariantC chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
