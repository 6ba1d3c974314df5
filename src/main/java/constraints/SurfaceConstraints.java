package constraints;

import app.geometry.SweepBase;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import lattice.chain.ClosedFlatBase;

/**
 * The face constraints of the surface meshes: one entry per loop of the chain, in the chain's face order, swept from the loops' outer
 * planes. The builders read them from centerChain.
 */
public class SurfaceConstraints extends SweepBase {

    public SurfaceConstraints(RenderSettings settings, ClosedFlatBase chain, Workspace workspace) {
        super(settings);
        fillChains(chain);
        build(workspace);
    }
}
