/*
 * Voxel solver over a vertex kind whose validity test is checkBackward; the occupancy, flag and
 * connectivity checks and the face index functions come from AbstractVoxelSolver.
 */
package voxel.layout;

import app.geometry2.RenderSettings;
import grid.Vertex;
import app.workspace.Workspace;

public class TertiarySolver extends AbstractVoxelSolver {

    public TertiarySolver(RenderSettings settings, Vertex kind, Dimensions dims, FaceLayout faces, AbstractGridGenerator shell, Workspace workspace) {
        super(settings, kind, dims, faces, shell, workspace);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkBackward(workspace);
    }
}
