/*
 * Adds no members to EdgeSourceBase; its constructor accepts a ClosedAxisVariantA chain and passes
 * the settings, chain and workspace straight up.
 */
package constraints;

import app.geometry2.RenderSettings;
import app.edge.EdgeSourceBase;
import app.workspace.Workspace;
import lattice.chain.ClosedAxisVariantA;

/**
 * Face constraints of the inner shells.
 */
public class InnerConstraints extends EdgeSourceBase {

    public InnerConstraints(RenderSettings settings, ClosedAxisVariantA chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
