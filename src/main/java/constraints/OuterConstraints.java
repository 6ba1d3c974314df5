/*
 * Adds no members to EdgeSourceCube; its constructor accepts a ClosedFlatVariantB chain and passes
 * the settings, chain and workspace straight up.
 */
package constraints;

import app.geometry2.RenderSettings;
import app.edge.EdgeSourceCube;
import app.workspace.Workspace;
import lattice.chain.ClosedFlatVariantB;

/**
 * Face constraints of the outer shells.
 */
public class OuterConstraints extends EdgeSourceCube {

    public OuterConstraints(RenderSettings settings, ClosedFlatVariantB chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
