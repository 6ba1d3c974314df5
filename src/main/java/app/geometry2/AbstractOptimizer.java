/*
 * Holds the per-entry state of an iterative geometric solve in parallel lists sized from the
 * SurfaceLevel at construction: a live transform, a saved transform, a velocity transform, a best
 * transform, a ForceGraph term and a limit. Segment and other callers rewrite the saved and
 * velocity lists, then call refreshMovers so the three position movers read the right list. save
 * and restorePositions move the saved transforms to and from KnuckleData, matched by name.
 * checkForward and checkBackward compare live and saved transforms of enabled points against a
 * reference built from the first entry, using scratch objects borrowed from the Workspace pools
 * and handed back at the end of each method.
 */
package app.geometry2;

import debug.Assert;
import app.model.DrawHelper;
import app.model.Flag;
import app.model.ForceGraph;
import app.model.PointList;
import app.movers.BiasMover;
import app.movers.PairBuilder;
import app.movers.PairBuilderAlt;
import app.movers.XMover;
import app.movers.YMover;
import app.movers.ZMover;
import pool.Handle;
import app.workspace.Workspace;
import geom.Point2;
import geom.Segment3;
import geom.State;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import optim.io.KnuckleData;
import optim.io.MatrixData;

public abstract class AbstractOptimizer {

    // ------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------

    // --- Solve configuration ---
    protected final String label;
    protected final int paramCount;
    protected final double weight;

    // --- Shared workspace state ---
    protected final Workspace state;

    // --- Optimization buffers (size-fixed) ---
    private final int size;
    /**
     * Parallel lists, all of length size, where index i in each refers to the same entry.
     * positions keeps the transforms handed in by the SurfaceLevel, while savedPositions,
     * velocities and bestPositions start as new Transform3 objects built from them.
     */
    private final ArrayList names;
    private final ArrayList positions;
    private final ArrayList savedPositions;
    private final ArrayList velocities;
    private final ArrayList bestPositions;
    private final ArrayList terms;
    private final ArrayList limits;

    // --- Shared scratch ---
    private final Transform3 scratch;

    // --- Movers ---
    private final BiasMover xMover;
    private final XMover yMover;
    private final YMover zMover;
    private final ZMover wMover;

    // --- Cost tracking ---
    private final double initialCost;
    private final double lastCost;
    private final double bestCost;
    private final double finalCost;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    protected AbstractOptimizer(
            RenderSettings config,
            SurfaceLevel surface,
            Workspace workspace
    ) {
        // --- Store configuration ---
        label = config.name;
        paramCount = config.level;
        weight = config.maxZoom;

        // --- Store workspace ---
        state = workspace;

        // --- Allocate buffers ---
        size = surface.count();
        // An empty surface is rejected up front; computeCost and the diagnostics also require at
        // least one entry.
        if (size <= 0) Assert.fail();

        names = new ArrayList(size);
        positions = new ArrayList(size);
        savedPositions = new ArrayList(size);
        velocities = new ArrayList(size);
        bestPositions = new ArrayList(size);
        terms = new ArrayList(size);
        limits = new ArrayList(size);

        // --- Allocate scratch ---
        scratch = new Transform3();

        // --- Acquire initial snapshot from model ---
        ArrayList localNames = surface.names();
        ArrayList localPositions = surface.positions();
        ArrayList localTerms = surface.terms();
        ArrayList localLimits = surface.limits();

        // --- Populate buffers ---
        for (int i = 0; i < size; i++) {
            addEntry(
                    (String) localNames.get(i),
                    (Transform3) localPositions.get(i),
                    (ForceGraph) localTerms.get(i),
                    (PointList) localLimits.get(i)
            );
        }

        // --- Construct movers ---
        PairBuilder moverA = new PairBuilder();
        PairBuilderAlt moverB = new PairBuilderAlt();
        xMover = new BiasMover();

        // The builders share the surface's own term list, not the buffered terms list; both hold
        // the same ForceGraph objects for the first size entries.
        moverA.setTerms(localTerms);
        moverB.setTerms(localTerms);
        xMover.setTerms(localTerms);

        // Movers are built against the surface's own position list. refreshMovers later
        // reconfigures them with this object's velocities or positions.
        yMover = new XMover(moverA, scratch, localPositions, state);
        zMover = new YMover(moverB, scratch, localPositions, state);
        wMover = new ZMover(xMover, scratch, localPositions, state);

        // --- Initialize cost ---
        initialCost = computeCost(names, positions, terms, workspace);
        lastCost = initialCost;
        bestCost = lastCost;
        finalCost = bestCost;

        // --- Prime movers ---
        refreshMovers(true);
    }

    // ------------------------------------------------------------
    // Buffer mutation
    // ------------------------------------------------------------

    private void addEntry(
            String name,
            Transform3 position,
            ForceGraph term,
            PointList limit
    ) {
        // Appends to every parallel list so their indices stay aligned. The position object itself
        // is kept, while saved, velocity and best each get a separate Transform3.
        names.add(name);
        positions.add(position);
        savedPositions.add(new Transform3(position));
        velocities.add(new Transform3(position));
        bestPositions.add(new Transform3(position));
        terms.add(term);
        limits.add(limit);
    }

    // ------------------------------------------------------------
    // Cost
    // ------------------------------------------------------------

    public static double computeCost(
            ArrayList nameList,
            ArrayList positionList,
            ArrayList termList,
            Workspace workspace
    ) {
        // --- Scratch ---
        Handle tmp = workspace.vectors.acquire();
        Vec3 v = (Vec3) tmp.get();

        // --- Validate ---
        int count = nameList.size();
        // Requires at least one entry, with position and term lists of the same length.
        if (count <= 0) Assert.fail();
        if (positionList.size() != count) Assert.fail();
        if (termList.size() != count) Assert.fail();

        // --- Compute ---
        double max = -1E8;
        // Takes the largest value of translation length plus term radius plus a 0.001 margin over
        // all entries. For example, a translation of (3, 4, 0) with radius 1 gives 5 + 1 + 0.001 =
        // 6.001. The -1E8 seed is far below any real value, so the first entry replaces it.
        for (int i = 0; i < count; i++) {
            Transform3 position = (Transform3) positionList.get(i);
            ForceGraph term = (ForceGraph) termList.get(i);
            position.getTranslation(v);
            max = Math.max(max, VecMath.length(v) + term.radius + 0.001);
        }

        // --- Validate ---
        if (max <= 0.0) Assert.fail();

        // --- Release ---
        workspace.vectors.release(tmp);
        return max;
    }

    // ------------------------------------------------------------
    // Mover control
    // ------------------------------------------------------------

    public void refreshMovers(boolean mode) {
        // true points all three movers at the velocity list and false points them at the live
        // positions list. Each call reconfigures all three with the shared scratch transform.
        if (mode) {
            yMover.configure(scratch, getVelocities(), state);
            zMover.configure(scratch, getVelocities(), state);
            wMover.configure(scratch, getVelocities(), state);
        } else {
            yMover.configure(scratch, getPositions(), state);
            zMover.configure(scratch, getPositions(), state);
            wMover.configure(scratch, getPositions(), state);
        }
    }

    // ------------------------------------------------------------
    // Velocity update
    // ------------------------------------------------------------

    public void setVelocities(ArrayList source) {
        // --- Resolve ---
        ArrayList target = velocities;

        // --- Validate ---
        int size = target.size();
        // The source must match the entry count. Values are copied into the existing velocity
        // transforms, so the list and its objects keep their identity, and references held to them
        // elsewhere see the new values.
        if (source.size() != size) Assert.fail();

        // --- Copy ---
        for (int i = 0; i < size; i++) {
            Transform3 dst = (Transform3) target.get(i);
            Transform3 src = (Transform3) source.get(i);
            dst.copyFrom(src);
        }
    }

    /**
     * Same element-wise copy as setVelocities, but into the saved transforms.
     */
    public void setSavedPositions(ArrayList source) {
        // --- Resolve ---
        ArrayList target = savedPositions;

        // --- Validate ---
        int size = target.size();
        if (source.size() != size) Assert.fail();

        // --- Copy ---
        for (int i = 0; i < size; i++) {
            Transform3 dst = (Transform3) target.get(i);
            Transform3 src = (Transform3) source.get(i);
            dst.copyFrom(src);
        }
    }

    // ------------------------------------------------------------
    // Snapshot restore
    // ------------------------------------------------------------

    public boolean restoreFrom(KnuckleData snapshot) {
        // A null snapshot leaves all state untouched and reports false.
        if (snapshot == null) return false;

        // --- Restore ---
        restorePositions(snapshot.items);
        // Once the saved transforms are restored, velocities are set to match them. Movers are not
        // refreshed here.
        setVelocities(getSavedPositions());

        return true;
    }

    // ------------------------------------------------------------
    // Time application
    // ------------------------------------------------------------

    public void applyTime(Output output, long timeMillis) {
        // Maps clock time onto a repeating one-minute cycle: for example, 90,000 ms leaves 30,000
        // ms, giving t = 0.5.
        double t = (timeMillis % 60000) / 60000.0;

        // --- Advance ---
        xMover.update(output.key(), t);
        // Only the bias mover receives the time, and only wMover, which was built on it, is
        // stepped.
        wMover.step();
    }

    // ------------------------------------------------------------
    // Cost accumulation
    // ------------------------------------------------------------

    public void accumulate(State result, Segment3 segment, Workspace workspace) {
        // --- Reset ---
        result.reset();

        // --- Scratch ---
        Handle sh = workspace.states.acquire();
        State temp = (State) sh.get();

        // --- Iterate ---
        int count = savedPositions.size();
        // Keeps the hit with the smallest lastTime among valid results in [0, 1]. For example,
        // hits at 0.7, 1.2 and 0.3 leave the 0.3 one, and 1.2 is skipped as out of range. If
        // nothing qualifies, result stays as reset.
        for (int i = 0; i < count; i++) {
            ForceGraph shape = (ForceGraph) terms.get(i);
            // Each term is tested against its saved transform, not its live one.
            shape.apply(temp, segment, (Transform3) savedPositions.get(i), workspace);
            if (!temp.valid) continue;

            double t = temp.lastTime;
            if (t < 0.0 || t > 1.0) continue;

            if (!result.valid) {
                // The first qualifying hit is taken unconditionally, since result holds no valid
                // hit yet to compare with.
                result.copyFrom(temp);
            } else if (t < result.lastTime) {
                result.copyFrom(temp);
            }
        }

        // --- Release ---
        workspace.states.release(sh);
    }

    // ------------------------------------------------------------
    // Mover access
    // ------------------------------------------------------------

    public ZMover getWMover() {
        return wMover;
    }

    // ------------------------------------------------------------
    // Diagnostics
    // ------------------------------------------------------------

    public boolean checkForward(Workspace workspace) {
        // --- Resolve ---
        int count = names.size();
        if (count <= 0) Assert.fail();

        // --- Acquire ---
        Handle zHandle = workspace.vectors.acquire();
        Handle elHandle = workspace.vectors.acquire();
        Handle baHandle = workspace.vectors.acquire();
        Handle ohHandle = workspace.vectors.acquire();
        Handle tHandle = workspace.transforms.acquire();

        Vec3 za = (Vec3) zHandle.get();
        Vec3 elimA = (Vec3) elHandle.get();
        Vec3 elimB = (Vec3) baHandle.get();
        Vec3 overlap = (Vec3) ohHandle.get();
        Transform3 old = (Transform3) tHandle.get();

        // old starts as identity and is then rebuilt once from the first entry's saved and live
        // transforms. Every later comparison goes through this single reference.
        old.setIdentity();
        boolean valid = true;
        boolean firstRef = true;

        // --- Inspection ---
        for (int i = 0; i < count && valid; i++) {
            Transform3 local = (Transform3) positions.get(i);
            Transform3 limit = (Transform3) savedPositions.get(i);
            ForceGraph shape = (ForceGraph) terms.get(i);

            int inc = shape.count();
            ArrayList points = shape.transforms();
            ArrayList flags = shape.flags();

            // --- Reference mask ---
            if (firstRef) {
                // Only the first entry is required to have at least three enabled flags; later
                // entries may have fewer.
                int refCount = 0;
                for (int k = 0; k < inc; k++) {
                    Flag flag = (Flag) flags.get(k);
                    if (flag.enabled) refCount++;
                }
                if (refCount < 3) Assert.fail();

                DrawHelper.composeInverse(old, limit, local, workspace);
                firstRef = false;
            }

            // --- Inspection ---
            for (int j = 0; j < inc; j++) {
                Flag flag = (Flag) flags.get(j);
                if (!flag.enabled) continue;

                Transform3 transform = (Transform3) points.get(j);

                // For each enabled point, its Z axis is rotated by the live and by the saved
                // transform, and the live result is rotated again by the reference. The two
                // directions must reach a dot product of at least 0.999, which for unit vectors is
                // within about 2.6 degrees.
                transform.getZAxis(za);
                local.rotate(elimA, za);
                limit.rotate(elimB, za);
                old.rotate(overlap, elimA);

                double angle = VecMath.dot(overlap, elimB);
                if (angle < 0.999) {
                    valid = false;
                    break;
                }
            }
        }

        // --- Release ---
        workspace.vectors.release(zHandle);
        workspace.vectors.release(elHandle);
        workspace.vectors.release(baHandle);
        workspace.vectors.release(ohHandle);
        workspace.transforms.release(tHandle);

        return valid;
    }

    /**
     * Compares the translated point position within 0.001, then each of the X, Y and Z axes
     * against the same 0.999 dot threshold, for every enabled point. The check stops at the first
     * mismatch.
     */
    public boolean checkBackward(Workspace workspace) {
        // --- Resolve ---
        int count = names.size();
        if (count <= 0) Assert.fail();

        // --- Acquire ---
        Handle xHandle = workspace.vectors.acquire();
        Handle yHandle = workspace.vectors.acquire();
        Handle zHandle = workspace.vectors.acquire();
        Handle bHandle = workspace.vectors.acquire();
        Handle elHandle = workspace.vectors.acquire();
        Handle baHandle = workspace.vectors.acquire();
        Handle ohHandle = workspace.vectors.acquire();
        Handle tHandle = workspace.transforms.acquire();

        Vec3 xa = (Vec3) xHandle.get();
        Vec3 ya = (Vec3) yHandle.get();
        Vec3 za = (Vec3) zHandle.get();
        Vec3 b = (Vec3) bHandle.get();
        Vec3 elimA = (Vec3) elHandle.get();
        Vec3 elimB = (Vec3) baHandle.get();
        Vec3 overlap = (Vec3) ohHandle.get();
        Transform3 old = (Transform3) tHandle.get();

        // old is used only after composeInverse has been called on it for entry 0.
        boolean valid = true;
        boolean firstRef = true;

        // --- Inspection ---
        for (int i = 0; i < count && valid; i++) {
            Transform3 local = (Transform3) positions.get(i);
            Transform3 limit = (Transform3) savedPositions.get(i);
            ForceGraph shape = (ForceGraph) terms.get(i);

            int inc = shape.count();
            ArrayList points = shape.transforms();
            ArrayList flags = shape.flags();

            // --- Reference mask ---
            if (firstRef) {
                int refCount = 0;
                for (int k = 0; k < inc; k++) {
                    Flag flag = (Flag) flags.get(k);
                    if (flag.enabled) refCount++;
                }
                if (refCount < 3) Assert.fail();

                DrawHelper.composeInverse(old, limit, local, workspace);
                firstRef = false;
            }

            // --- Inspection ---
            for (int j = 0; j < inc; j++) {
                Flag flag = (Flag) flags.get(j);
                if (!flag.enabled) continue;

                Transform3 transform = (Transform3) points.get(j);

                // The point's translation is mapped by the live and the saved transform, and the
                // live result is mapped again by the reference. The two results must lie within
                // 0.001 of each other.
                transform.getTranslation(b);
                local.transformPoint(elimA, b);
                limit.transformPoint(elimB, b);
                old.transformPoint(overlap, elimA);

                if (!VecMath.isWithin(overlap, elimB, 0.001)) {
                    valid = false;
                    break;
                }

                // Each axis of the point frame is then compared as in checkForward; any axis below
                // 0.999 ends the whole check.
                transform.getXAxis(xa);
                transform.getYAxis(ya);
                transform.getZAxis(za);

                local.rotate(elimA, xa);
                limit.rotate(elimB, xa);
                old.rotate(overlap, elimA);

                double xAngle = VecMath.dot(overlap, elimB);
                if (xAngle < 0.999) {
                    valid = false;
                    break;
                }

                local.rotate(elimA, ya);
                limit.rotate(elimB, ya);
                old.rotate(overlap, elimA);

                double yAngle = VecMath.dot(overlap, elimB);
                if (yAngle < 0.999) {
                    valid = false;
                    break;
                }

                local.rotate(elimA, za);
                limit.rotate(elimB, za);
                old.rotate(overlap, elimA);

                double zAngle = VecMath.dot(overlap, elimB);
                if (zAngle < 0.999) {
                    valid = false;
                    break;
                }
            }
        }

        // --- Release ---
        workspace.vectors.release(xHandle);
        workspace.vectors.release(yHandle);
        workspace.vectors.release(zHandle);
        workspace.vectors.release(bHandle);
        workspace.vectors.release(elHandle);
        workspace.vectors.release(baHandle);
        workspace.vectors.release(ohHandle);
        workspace.transforms.release(tHandle);

        return valid;
    }

    // ------------------------------------------------------------
    // Accessors
    // ------------------------------------------------------------

    public ArrayList getTerms() {
        return terms;
    }

    public ArrayList getNames() {
        return names;
    }

    /**
     * Accessors return the internal lists themselves, and callers such as Segment write into their
     * transforms in place.
     */
    public ArrayList getVelocities() {
        return velocities;
    }

    public ArrayList getPositions() {
        return positions;
    }

    public ArrayList getSavedPositions() {
        return savedPositions;
    }

    public ArrayList getBestPositions() {
        return bestPositions;
    }

    public double getBestCost() {
        return lastCost;
    }

    public double getLastCost() {
        return bestCost;
    }

    public double getFinalCost() {
        return finalCost;
    }

    // ------------------------------------------------------------
    // Snapshot
    // ------------------------------------------------------------

    public void save(KnuckleData out) {
        // A null target is ignored.
        if (out == null) return;

        // --- Sources ---
        ArrayList set = getNames();
        ArrayList git = getSavedPositions();

        int count = set.size();
        if (git.size() != count) Assert.fail();

        // --- Destination ---
        out.items.clear();
        out.items.ensureCapacity(count);

        // --- Populate ---
        for (int i = 0; i < count; i++) {
            MatrixData matrixData = new MatrixData();
            matrixData.key = (String) set.get(i);
            matrixData.matrix.copyFrom((Transform3) git.get(i));
            out.items.add(matrixData);
        }
    }

    // ------------------------------------------------------------
    // Constraint support
    // ------------------------------------------------------------

    public ArrayList getLimits() {
        return limits;
    }

    /**
     * getXMover returns the mover built on PairBuilder, and getYMover returns the one built on
     * PairBuilderAlt.
     */
    public XMover getXMover() {
        return yMover;
    }

    public YMover getYMover() {
        return zMover;
    }

    // ------------------------------------------------------------
    // Restore
    // ------------------------------------------------------------

    public void restorePositions(ArrayList items) {
        // --- Validate ---
        int size = savedPositions.size();
        // Items must match the entries in count and order, and each key must equal its entry's
        // name ignoring case. A reordered snapshot therefore fails rather than loading transforms
        // into the wrong entries.
        if (items.size() != size) Assert.fail();

        // --- Restore ---
        for (int i = 0; i < size; i++) {
            MatrixData matrixData = (MatrixData) items.get(i);
            if (!((String) names.get(i)).equalsIgnoreCase(matrixData.key)) Assert.fail();

            ((Transform3) savedPositions.get(i)).copyFrom(matrixData.matrix);
        }
    }

    // ------------------------------------------------------------
    // Hooks (must be implemented)
    // ------------------------------------------------------------

    public abstract Point2 findBody(String id);
    /**
     * Hooks for subclasses. Segment uses findBody, evaluateTerm, isConverged, checkName and
     * checkLimits while applying and testing moves.
     */
    public abstract boolean isValid(Workspace workspace);
    public abstract int evaluateTerm(String name, Vec3 position);
    public abstract boolean isConverged();
    public abstract boolean checkName(String name, Workspace workspace);
    public abstract boolean checkLimits(Workspace workspace);
}
