package app.builder;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.OpenLinearVariantA;

/**
 * The face anchors of the lattice meshes: one entry per loop of the chain, in the chain's face order, swept from the loops' outer
 * planes. The builders read them from centerChain.
 */
public class LatticeBuilder extends SweepBase {

    public LatticeBuilder(RenderSettings settings, OpenLinearVariantA chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
