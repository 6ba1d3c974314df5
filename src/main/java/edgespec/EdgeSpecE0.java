package edgespec;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ClosedLinearVariantB;

/**
 * The face anchors of the hollow shells: one entry per loop of the chain, in the chain's face order, swept from the loops' outer
 * planes. The builders read them from centerChain.
 */
public class EdgeSpecE0 extends SweepBase {

    public EdgeSpecE0(RenderSettings settings, ClosedLinearVariantB chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
