/*
 * Narrows SurfaceConstraints to ClosedFlatVariantA chains, handing the settings, chain and
 * workspace straight to its constructor with nothing added.
 */
package app.edge;

import app.geometry2.RenderSettings;
import constraints.SurfaceConstraints;
import app.workspace.Workspace;
import lattice.chain.ClosedFlatVariantA;

/**
 * Face constraints of the ShapeC0 surface meshes.
 */
public class EdgeSourceC extends SurfaceConstraints {

    public EdgeSourceC(RenderSettings settings, ClosedFlatVariantA chain, Workspace workspace) {
        super(settings, chain, workspace);
    }
}
