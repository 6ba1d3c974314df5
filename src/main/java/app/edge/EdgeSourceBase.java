package app.edge;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ClosedChainBase;

/**
 * The face constraints of the grid layouts: one entry per loop of the chain, in the chain's face
 * order, swept from the loops' outer planes. The builders read them from centerChain.
 */
public class EdgeSourceBase extends SweepBase {

    public EdgeSourceBase(RenderSettings settings, ClosedChainBase chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
