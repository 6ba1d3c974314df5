/*
 * Keeps a registry of named start/end point pairs, storing the raw points in three parallel lists
 * and indexing each name to its start point, both points' 3D vectors and its list position.
 * Subclasses call register once per pair, and lookups then read the maps by name. size checks that
 * the parallel lists still agree.
 */
package app.geometry2;

import debug.Assert;
import app.registry.Link;
import app.registry.Registry;
import app.workspace.Workspace;
import geom.Point2;
import geom.SphericalUtil;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractNamedSet {

    // ------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------

    protected final Workspace context;
    /**
     * Parallel lists: the same index in nameList, startList and endList describes one registered
     * pair.
     */
    private final ArrayList nameList;
    private final ArrayList startList;
    private final ArrayList endList;
    public final HashMap bodies;
    public final HashMap startVectors;
    public final HashMap endVectors;
    /**
     * Maps each name to its position in the parallel lists, stored as an Integer.
     */
    public final HashMap indexByName;
    public final Registry pairs;
    public final ArrayList ordered;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    protected AbstractNamedSet(Workspace workspace) {
        // --- Resolve inputs ---
        context = workspace;
        nameList = new ArrayList();
        startList = new ArrayList();
        endList = new ArrayList();

        bodies = new HashMap();
        startVectors = new HashMap();
        endVectors = new HashMap();
        indexByName = new HashMap();
        pairs = new Registry();

        ordered = new ArrayList();
    }

    // ------------------------------------------------------------
    // Registration
    // ------------------------------------------------------------

    protected void register(String name, Point2 start, Point2 end) {
        // --- Enforce relation ---
        Link.verify(start, end, context);

        // --- Append into stored form ---
        nameList.add(name);
        startList.add(start);
        endList.add(end);

        // --- Derive vectors ---
        Vec3 startVec = new Vec3();
        SphericalUtil.toVector(startVec, start);
        Vec3 endVec = new Vec3();
        SphericalUtil.toVector(endVec, end);

        // --- Enforce separation ---
        double d = VecMath.dot(startVec, endVec);
        // The angle between the two vectors must be at least about 90 degrees, because a dot
        // product above 1e-5 fails. For example, perpendicular vectors (dot 0) and opposite ones
        // (dot negative) pass.
        if (d > 0.00001) Assert.fail();

        // --- Index ---
        bodies.put(name, start);
        startVectors.put(name, startVec);
        endVectors.put(name, endVec);
        // Registering a name twice overwrites the map entries but appends to the lists again, so
        // size counts both entries and this index points at the later one.
        indexByName.put(name, nameList.size() - 1);
    }

    // ------------------------------------------------------------
    // Lookup
    // ------------------------------------------------------------

    public Point2 getBody(String value) {
        // --- Resolve key ---
        String key = value;

        // --- Fetch ---
        Point2 body = (Point2) bodies.get(key);

        return body;
    }

    public Vec3 getStartVector(String value) {
        // --- Resolve key ---
        String key = value;

        // --- Fetch ---
        Vec3 vec = (Vec3) startVectors.get(key);

        return vec;
    }

    /**
     * Returns the internal list itself, so callers see later registrations, and any change they
     * make alters this set.
     */
    public ArrayList getNames() {
        ArrayList names = nameList;
        return names;
    }

    /**
     * Unboxes the stored Integer, so a name that was never registered throws NullPointerException.
     */
    public int indexOf(String value) {
        // --- Resolve key ---
        String key = value;

        // --- Fetch ---
        int index = (Integer) indexByName.get(key);

        return index;
    }

    /**
     * Counts registered pairs, failing if the three parallel lists have drifted out of step.
     */
    public int size() {
        // --- Validate ---
        int count = nameList.size();
        if (startList.size() != count) Assert.fail();
        if (endList.size() != count) Assert.fail();

        // --- Return final ---
        return count;
    }
}
