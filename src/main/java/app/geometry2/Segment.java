/*
 * Describes one move that rotates the owner entries selected by evaluateTerm and writes the
 * results into one of the owner's lists. apply builds a rotation from the owner's body for this
 * segment's name and an angle from the weights and step count, then chains it onto each matching
 * input transform. The forward, reverse and move methods choose the input, output and sign, and
 * all but applyPlain then refresh the owner's movers. canApply does a trial run into the owner's
 * best positions.
 */
package app.geometry2;

import debug.Assert;
import pool.Handle;
import app.workspace.Workspace;
import geom.Point2;
import geom.Pose;
import geom.PoseTransforms;
import geom.Transform3;
import geom.TransformOps;
import geom.Vec3;
import java.util.ArrayList;

public class Segment {

    // ------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------

    protected final AbstractOptimizer owner;

    private final String name;
    private final int start;
    private final int end;
    private final int lowWeight;
    private final int highWeight;
    private final int scale;
    private final String key;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    public Segment(AbstractOptimizer undo, String id, int end1, int end2,
                   int w1, int w2, int scale1) {

        // An id is required, end1 must be non-negative, w1 must be non-zero and w2 must be at
        // least 2. end2 and scale1 are not checked.
        if (id == null) Assert.fail();
        if (end1 < 0) Assert.fail();
        if (w1 == 0) Assert.fail();
        if (w2 <= 1) Assert.fail();

        owner = undo;
        name = id;
        start = end1;
        end = end2;
        lowWeight = w1;
        highWeight = w2;
        scale = scale1;

        // The key comes from id, end1 and w1 only; w2 is validated but is not part of it.
        key = buildKey(id, end1, w1, w2);
    }

    // ------------------------------------------------------------
    // Builders
    // ------------------------------------------------------------

    public static String buildKey(String id, int end1, int w1, int w2) {

        if (id == null) Assert.fail();
        if (end1 < 0) Assert.fail();
        if (w1 == 0) Assert.fail();
        if (w2 <= 1) Assert.fail();

        StringBuilder sb = new StringBuilder(64);

        // The key is id, then end1, then "L" and -w1 for a negative w1 or "R" and w1 for a
        // positive one. For example, ("arm", 2, -3, 4) gives "arm2L3". Since w1 is never zero
        // here, exactly one suffix is added.
        sb.append(id);
        sb.append(end1);

        if (w1 < 0) {
            sb.append("L");
            sb.append(-w1);
        }
        if (w1 > 0) {
            sb.append("R");
            sb.append(w1);
        }

        return sb.toString();
    }

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------

    public void applyForward(int idx, Workspace ctx) {
        // Rotates the saved transforms in place by one full step, then copies them into velocities
        // and points the movers at velocities.
        apply(owner.getSavedPositions(), owner.getSavedPositions(),
                1.0, idx, ctx);
        owner.setVelocities(owner.getSavedPositions());
        owner.refreshMovers(true);
    }

    public void moveForward(double delta, int idx, Workspace ctx) {
        // Writes rotated copies of the saved transforms, scaled by delta, into velocities, leaving
        // the saved positions unchanged.
        apply(owner.getVelocities(), owner.getSavedPositions(),
                delta, idx, ctx);
        owner.refreshMovers(true);
    }

    public void applyPlain(int idx, Workspace ctx) {
        // Same in-place rotation as applyForward, without touching velocities or movers.
        apply(owner.getSavedPositions(), owner.getSavedPositions(),
                1.0, idx, ctx);
    }

    public void applyReverse(int idx, Workspace ctx) {
        // Mirror of applyForward with the angle negated.
        apply(owner.getSavedPositions(), owner.getSavedPositions(),
                -1.0, idx, ctx);
        owner.setVelocities(owner.getSavedPositions());
        owner.refreshMovers(true);
    }

    public void moveReverse(double delta, int idx, Workspace ctx) {
        // Mirror of moveForward with delta negated.
        apply(owner.getVelocities(), owner.getSavedPositions(),
                -delta, idx, ctx);
        owner.refreshMovers(true);
    }

    // ------------------------------------------------------------
    // Application
    // ------------------------------------------------------------

    protected int apply(ArrayList output, ArrayList input,
                        double scale, int step, Workspace ctx) {

        int count = input.size();
        // Output and input must be the same length. They may be the same list, because each
        // entry's translation is read before it is overwritten and the result is staged in tmp2.
        if (output.size() != count) Assert.fail();

        Handle tmpHandle = ctx.vectors.acquire();
        Handle rotHandle = ctx.transforms.acquire();
        Handle tmp2Handle = ctx.transforms.acquire();

        Transform3 rotation = (Transform3) rotHandle.get();
        // The rotation is computed once and reused for every matching entry.
        computeTarget(rotation, scale, step, ctx);

        Vec3 tmp = (Vec3) tmpHandle.get();
        Transform3 tmp2 = (Transform3) tmp2Handle.get();

        int affected = 0;

        for (int i = 0; i < count; i++) {

            Transform3 out = (Transform3) output.get(i);
            Transform3 in = (Transform3) input.get(i);
            in.getTranslation(tmp);

            // An entry is rotated only when evaluateTerm for this name and the entry's translation
            // returns getStart(); other entries are copied through unchanged. The return value
            // counts the rotated entries.
            boolean match = evaluate(tmp) == getStart();
            if (match) {
                TransformOps.buildChain(tmp2, rotation, in, ctx);
                out.copyFrom(tmp2);
                affected++;
            } else {
                out.copyFrom(in);
            }
        }

        ctx.vectors.release(tmpHandle);
        ctx.transforms.release(rotHandle);
        ctx.transforms.release(tmp2Handle);

        return affected;
    }

    // ------------------------------------------------------------
    // Queries
    // ------------------------------------------------------------

    protected void computeTarget(Transform3 out, double amount, int steps, Workspace workspace) {

        out.setIdentity();

        Point2 body = owner.findBody(getName());

        // The angle in degrees is 360 × amount × getScale() × steps / getEnd(). For example,
        // amount 1, getScale() 1, steps 1 and getEnd() 4 give 90. getEnd() is at least 2, so the
        // divisor is never zero.
        double angle = 360.0 * amount * getScale() * steps / getEnd();

        Pose p = new Pose(body, angle);
        PoseTransforms.fromPose(out, p, workspace);
    }

    public int getScale() {
        return lowWeight;
    }

    public boolean canApply(int steps, Workspace workspace) {

        // A converged owner accepts any move without a trial run.
        if (owner.isConverged()) return true;

        if (!owner.checkName(getName(), workspace)) return false;

        // The trial writes into the owner's best positions and needs at least one rotated entry.
        // checkName runs before it and checkLimits after it.
        int best = apply(owner.getBestPositions(), owner.getSavedPositions(), 1.0, steps, workspace);
        if (best <= 0) return false;

        if (!owner.checkLimits(workspace)) return false;

        return true;
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    protected int evaluate(Vec3 position) {
        return owner.evaluateTerm(getName(), position);
    }

    public double stepFor(int steps, double factor) {
        // For example, factor 0.5, steps 2 and getEnd() 10 give 0.5 × 2 × 5 / 10 = 0.5. A getEnd()
        // below 5 is treated as 5, and negative results clamp to 0.
        double t = factor * steps * 5.0;
        t = t / Math.max(5, getEnd());
        t = Math.max(0.0, t);
        return t;
    }

    public int getEnd() {
        return highWeight;
    }

    public int toSteps(double fraction) {

        // The fraction is clamped to [0, 1] first. For example, scale 9 and fraction 0.5 give
        // round(0.5 + 4.5) = 5.
        double t = Math.max(0.0, fraction);
        t = Math.min(1.0, t);

        // Interpolates from 1 at t = 0 to the segment's scale at t = 1
        double r = Math.round(((1.0 - t) * 1.0) + (scale * (t - 0.0)));

        return (int) r;
    }

    public int getHigh() {
        return end;
    }

    public String getKey() {
        return key;
    }

    // ------------------------------------------------------------
    // Comparison
    // ------------------------------------------------------------

    public boolean sameAs(Segment other) {

        // Two segments match when name, start, end and highWeight agree and their lowWeights sum
        // to 0, highWeight or -highWeight. With highWeight 4, lowWeights 3 and -3 (sum 0) or 1 and
        // 3 (sum 4) match, while 2 and 3 do not.
        if (!name.equals(other.name)) return false;

        if (start != other.start) return false;
        if (end != other.end) return false;

        if (highWeight != other.highWeight) return false;

        if ((lowWeight + other.lowWeight) == 0) return true;
        if ((lowWeight + other.lowWeight) == highWeight) return true;
        if ((lowWeight + other.lowWeight) == -highWeight) return true;

        return false;
    }

    // ------------------------------------------------------------
    // Misc
    // ------------------------------------------------------------

    @Override
    public String toString() {
        return key;
    }
}
