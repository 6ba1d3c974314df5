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
 * The faces of one piece: for each face its frame in the piece (the face lies in the frame's xy
 * plane, facing along z) and its Flag. radius bounds the piece around its origin.
 */
public class ForceGraph {
    public double radius;
    public double height;
    public double maxExtent;
    public boolean active = true;

    private final ArrayList transforms = new ArrayList();
    private final ArrayList flags = new ArrayList();

    public void add(Transform3 frame, Flag flag) {
        this.transforms.add(frame);
        this.flags.add(flag);
    }

    public int count() {
        return this.transforms.size();
    }

    public int nodeCount() {
        return count();
    }

    public ArrayList transforms() {
        return this.transforms;
    }

    public ArrayList flags() {
        return this.flags;
    }

    /**
     * Hits segment against the faces of the piece placed at position, and keeps in out the
     * nearest front-facing hit inside a face's square: lastTime is its fraction of the segment,
     * first the point, second the face's origin, third the piece's origin, fourth the face's
     * normal, and dirty whether the face is a sticker. out stays invalid when nothing is hit.
     */
    public void apply(State out, Segment3 segment, Transform3 position, Workspace workspace) {
        out.reset();

        Handle frameHandle = workspace.transforms.acquire();
        Handle stateHandle = workspace.states.acquire();
        Handle axisHandle = workspace.vectors.acquire();
        Handle offsetHandle = workspace.vectors.acquire();
        Transform3 frame = (Transform3) frameHandle.get();
        State hit = (State) stateHandle.get();
        Vec3 axis = (Vec3) axisHandle.get();
        Vec3 offset = (Vec3) offsetHandle.get();

        for (int i = 0; i < this.transforms.size(); i++) {
            Flag flag = (Flag) this.flags.get(i);
            if (flag.size <= 0.0) {
                continue;
            }

            TransformOps.buildChain(frame, position, (Transform3) this.transforms.get(i), workspace);
            frame.getTranslation(offset);
            frame.getZAxis(axis);
            SegmentUtil.raycastHit(hit, segment, offset, axis, workspace);
            if (!hit.valid || VecMath.dot(axis, segment.direction) >= 0.0) {
                continue;
            }
            if (out.valid && hit.lastTime >= out.lastTime) {
                continue;
            }

            VecMath.combine2(offset, hit.first, 1.0, hit.second, -1.0);
            frame.getXAxis(axis);
            if (Math.abs(VecMath.dot(offset, axis)) > flag.size / 2.0) {
                continue;
            }
            frame.getYAxis(axis);
            if (Math.abs(VecMath.dot(offset, axis)) > flag.size / 2.0) {
                continue;
            }

            out.copyFrom(hit);
            position.getTranslation(out.third);
            out.dirty = flag.enabled;
        }

        workspace.transforms.release(frameHandle);
        workspace.states.release(stateHandle);
        workspace.vectors.release(axisHandle);
        workspace.vectors.release(offsetHandle);
    }
}
