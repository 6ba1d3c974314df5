package app.builder;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.MixedChainBuilder;

/**
 * The face anchors of the pentagonal meshes (LatticeMesh and MeshBuilderP, R, X and Z): one entry
 * per loop of the chain, in the chain's face order, swept from the loops' outer planes. The
 * builders read them from centerChain.
 */
public class LatticeBuilder extends SweepBase {

    public LatticeBuilder(RenderSettings settings, MixedChainBuilder chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
