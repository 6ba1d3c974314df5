package edgespec;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ClosedChainBase2;

/**
 * The face anchors of the core shells: one entry per loop of the chain, in the chain's face order, swept from the loops' outer
 * planes. The builders read them from centerChain.
 */
public class EdgeSpecG extends SweepBase {

    public EdgeSpecG(RenderSettings settings, ClosedChainBase2 chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
