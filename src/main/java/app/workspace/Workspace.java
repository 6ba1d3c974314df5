package app.workspace;

import geom.Point2;
import geom.State;
import geom.Transform3;
import geom.Vec3;

import pool.Pool;

/**
 * Scratch objects shared by the geometry code, one pool per kind. A caller acquires a handle, uses
 * its object for the length of a call, and releases it to the pool it came from.
 */
public class Workspace {

    public final Pool<Vec3> vectors = new Pool<>(Vec3::new);
    public final Pool<Transform3> transforms = new Pool<>(Transform3::new);
    public final Pool<Point2> points = new Pool<>(Point2::new);
    public final Pool<State> states = new Pool<>(State::new);

    // The same pools under the names that other callers read them by.
    public final Pool<Vec3> pool = vectors;
    public final Pool<Vec3> handles = vectors;
    public final Pool<Vec3> workspace = vectors;
    public final Pool<Vec3> vec3Pool = vectors;
    public final Pool<Vec3> vecPool = vectors;
    public final Pool<Vec3> vectorPool = vectors;
    public final Pool<Transform3> transformPool = transforms;
    public final Pool<Point2> point2Pool = points;
}
