package edgespec;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.OpenLinearBase;

/**
 * The face anchors of the solid shells: one entry per loop of the chain, in the chain's face order, swept from the loops' outer
 * planes. The builders read them from centerChain.
 */
public class EdgeSpecE extends SweepBase {

    public EdgeSpecE(RenderSettings settings, OpenLinearBase chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
