/*
 * Adds no members to EdgeSpecG; its one constructor accepts a ClosedChainVariantE and passes the
 * settings, chain and workspace straight to the superclass.
 */
package constraints;

import app.geometry2.RenderSettings;
import edgespec.EdgeSpecG;
import app.workspace.Workspace;
import lattice.chain.ClosedChainVariantE;

/**
 * Face anchors of the basic surface meshes.
 */
public class BasicConstraints extends EdgeSpecG {

    public BasicConstraints(RenderSettings settings, ClosedChainVariantE chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
