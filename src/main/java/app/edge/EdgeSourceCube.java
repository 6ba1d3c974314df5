package app.edge;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ClosedLinearBase;

/**
 * The face constraints of the cube layouts: one entry per loop of the chain, in the chain's face order, swept from the loops' outer
 * planes. The builders read them from centerChain.
 */
public class EdgeSourceCube extends SweepBase {

    public EdgeSourceCube(RenderSettings settings, ClosedLinearBase chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
