/*
 * A segment move that applies one computed transform to every cube on the selected side of a cut
 * and leaves the rest as they were. For each cube it reads the translation, gets a layer index
 * from evaluate, and writes into the parallel rotation list either the cube unchanged or the
 * target chained onto it. It returns how many cubes it moved.
 */
package voxel.layout;

import java.util.ArrayList;

import app.geometry2.Segment;
import debug.Assert;
import geom.Transform3;
import geom.TransformOps;
import geom.Vec3;
import pool.Handle;
import app.workspace.Workspace;

public class BoundarySampler extends Segment {

    public BoundarySampler(AbstractVoxelSolver solver, String selected, int sub, int pad, int xx, int yy) {
        super(solver, selected, sub, pad, xx, yy, 1);
    }

    @Override
    protected int apply(ArrayList rotation, ArrayList positions, double totalDegrees, int profile, Workspace workspace) {
        int count = positions.size();

        if (rotation.size() != count) {
            Assert.fail();
        }

        int sub = getHigh();
        int base = getStart();
        // With high 4, start 1 gives skip 2, so base < skip and layers 0 and 1 move. Start 2 gives
        // skip 1, so the layers with 3 - index <= 1 move, which are 2 and 3.
        int skip = sub - 1;
        skip -= base;
        int error = 0;
        Handle hpos = workspace.vecPool.acquire();
        Handle htarget = workspace.transformPool.acquire();
        Handle htransform = workspace.transformPool.acquire();
        Transform3 target = (Transform3) htarget.get();

        // The target is computed once and shared by every selected cube.
        computeTarget(target, totalDegrees, profile, workspace);

        Vec3 jj = (Vec3) hpos.get();
        Transform3 transform = (Transform3) htransform.get();

        for (int ii = 0; ii < count; ii++) {
            Transform3 match = (Transform3) rotation.get(ii);
            Transform3 cube = (Transform3) positions.get(ii);
            cube.getTranslation(jj);

            int index = evaluate(jj);
            boolean bounds;

            // take the layers on the smaller side of the segment
            if (base < skip) {
                bounds = index <= base;
            } else {
                bounds = sub - 1 - index <= skip;
            }

            if (!bounds) {
                match.copyFrom(cube);
            } else {
                TransformOps.buildChain(transform, target, cube, workspace);
                match.copyFrom(transform);

                error += 1;
            }
        }

        workspace.vecPool.release(hpos);
        workspace.transformPool.release(htarget);
        workspace.transformPool.release(htransform);
        return error;
    }
}
