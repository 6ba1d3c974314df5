package voxel.layout;

import app.geometry2.BaseLevel;
import app.geometry2.RenderSettings;
import debug.Assert;

/**
 * The moves of a cuboid: for each of the three axes and each layer of the cube grid that holds
 * the box, a quarter turn each way and a half turn of the layers from that one to the nearer end
 * (see BoundarySampler). The solver refuses the turns that would leave the box out of shape.
 * Without quarters the level holds the half turns alone: each keeps the box in its first shape,
 * so from there they can all be played unchecked (the first part of a scramble).
 */
public class BoundaryLevel extends BaseLevel {
    private static final String[] AXES = { "Xp", "Yp", "Zp" };

    public BoundaryLevel(RenderSettings settings, Dimensions dims, AbstractVoxelSolver solver, boolean quarters) {
        int count = Math.max(dims.extentX(settings.level), Math.max(dims.extentY(settings.level), dims.extentZ(settings.level)));
        int turns = quarters ? 3 : 1;
        reserve(AXES.length * count * turns);

        for (String axis : AXES) {
            for (int layer = 0; layer < count; layer++) {
                if (quarters) {
                    addSegment(new BoundarySampler(solver, axis, layer, count, +1, 4));
                    addSegment(new BoundarySampler(solver, axis, layer, count, -1, 4));
                }
                addSegment(new BoundarySampler(solver, axis, layer, count, 2, 4));
            }
        }

        if (segmentCount() != AXES.length * count * turns) {
            Assert.fail();
        }
    }
}
