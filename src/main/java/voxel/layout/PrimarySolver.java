/*
 * Voxel solver over a primary grid kind whose validity test is checkForward; the occupancy, flag
 * and connectivity checks and the face index functions come from AbstractVoxelSolver.
 */
package voxel.layout;

import app.geometry2.RenderSettings;
import grid.PrimaryGridSpec;
import app.workspace.Workspace;

public class PrimarySolver extends AbstractVoxelSolver {

    public PrimarySolver(RenderSettings settings, PrimaryGridSpec kind, Dimensions dims, FaceLayout faces, AbstractGridGenerator shell, Workspace workspace) {
        super(settings, kind, dims, faces, shell, workspace);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkForward(workspace);
    }
}
