package app.model;

import app.workspace.Workspace;
import geom.Segment3;
import geom.SegmentUtil;
import geom.State;
import geom.Transform3;
import geom.TransformOps;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import pool.Handle;

/**
 * The drawing of one piece: its stickers, each a transform within the piece and a Flag, with the
 * radius of a sphere about the piece's centre that holds them all. active marks a piece that is
 * there to be drawn (the empty cells of a voxel grid are not).
 */
public class ForceGraph {
    private final ArrayList<Transform3> transforms = new ArrayList<>();
    private final ArrayList<Flag> flags = new ArrayList<>();
    public double radius;
    public boolean active;

    public void reserve(int count) {
        transforms.ensureCapacity(count);
        flags.ensureCapacity(count);
    }

    public void add(Transform3 transform, Flag flag) {
        transforms.add(transform);
        flags.add(flag);
    }

    public int count() {
        return transforms.size();
    }

    public ArrayList transforms() {
        return transforms;
    }

    public ArrayList flags() {
        return flags;
    }

    /**
     * Casts the segment at the piece placed by placement. out holds the nearest front-facing hit on
     * a face's touch area (valid, lastTime as a fraction of the segment, first the point, second
     * the face's origin, third the piece's origin, fourth the face's normal, dirty whether the
     * face is a sticker), or is invalid when nothing is hit.
     */
    public void apply(State out, Segment3 segment, Transform3 placement, Workspace workspace) {
        out.reset();
        Handle<Transform3> worldHandle = workspace.transforms.acquire();
        Handle<Transform3> inverseHandle = workspace.transforms.acquire();
        Handle<State> hitHandle = workspace.states.acquire();
        Handle<Vec3> originHandle = workspace.vectors.acquire();
        Handle<Vec3> normalHandle = workspace.vectors.acquire();
        Handle<Vec3> localHandle = workspace.vectors.acquire();
        Transform3 world = worldHandle.get();
        Transform3 inverse = inverseHandle.get();
        State hit = hitHandle.get();
        Vec3 origin = originHandle.get();
        Vec3 normal = normalHandle.get();
        Vec3 local = localHandle.get();
        for (int i = 0; i < transforms.size(); i++) {
            Bounds target = flags.get(i).target;
            if (target == null) continue;
            TransformOps.buildChain(world, placement, transforms.get(i), workspace);
            world.transformPoint(origin, target.origin);
            world.rotate(normal, target.axis);
            SegmentUtil.raycastHit(hit, segment, origin, normal, workspace);
            if (!hit.valid || VecMath.dot(normal, segment.direction) >= 0.0) continue;
            if (out.valid && hit.lastTime >= out.lastTime) continue;
            TransformOps.buildInverseChain(inverse, world, workspace);
            inverse.transformPoint(local, hit.first);
            if (!target.contains(local)) continue;
            out.copyFrom(hit);
            placement.getTranslation(out.third);
            out.dirty = flags.get(i).enabled;
        }
        workspace.transforms.release(worldHandle);
        workspace.transforms.release(inverseHandle);
        workspace.states.release(hitHandle);
        workspace.vectors.release(originHandle);
        workspace.vectors.release(normalHandle);
        workspace.vectors.release(localHandle);
    }
}
