/*
 * Voxel solver over a cube grid kind whose validity test is checkBackward; the occupancy, flag and
 * connectivity checks and the face index functions come from AbstractVoxelSolver.
 */
package voxel.layout;

import app.geometry2.RenderSettings;
import grid.CubeGridSpec;
import app.workspace.Workspace;

public class SecondarySolver extends AbstractVoxelSolver {

    public SecondarySolver(RenderSettings settings, CubeGridSpec kind, Dimensions dims, FaceLayout faces, AbstractGridGenerator shell, Workspace workspace) {
        super(settings, kind, dims, faces, shell, workspace);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkBackward(workspace);
    }
}
