package app.builder;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ChainBuilder;

/**
 * The face constraints of the boundary meshes: one entry per loop of the chain, in the chain's face order, swept from the loops' outer
 * planes. The builders read them from centerChain.
 */
public class BoundaryBuilder extends SweepBase {

    public BoundaryBuilder(RenderSettings settings, ChainBuilder chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
