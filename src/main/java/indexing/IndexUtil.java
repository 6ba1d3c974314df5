package indexing;

import app.geometry2.AbstractNamedSet;
import app.workspace.Workspace;
import debug.Assert;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import java.util.Comparator;
import pool.Handle;

/**
 * Face adjacency of the convex solids that the named sets describe. Each registered start vector
 * is the outward normal of a face whose plane touches the unit sphere. {@link #buildIndex} lists,
 * for each face, the faces that share an edge with it, counter-clockwise about its normal and
 * starting from the lowest index; the collect methods read that index.
 */
public abstract class IndexUtil {

    private static final double EPSILON = 1e-6;

    /**
     * Fills ordered with one list per registered face, in registration order. Two faces are
     * neighbours when at least two corners of the solid lie on both of their planes.
     */
    public static void buildIndex(ArrayList<IntList> ordered, AbstractNamedSet set, Workspace ws) {
        ordered.clear();
        final int n = set.size();
        final ArrayList<Vec3> normals = new ArrayList<>(n);
        for (Object name : set.getNames()) {
            normals.add(set.getStartVector((String) name));
        }
        final Handle<Vec3> h1 = ws.vectors.acquire(), h2 = ws.vectors.acquire();
        final Vec3 cross = h1.get(), u = h2.get();

        // The corners: each point where three planes meet that no other plane cuts away.
        final ArrayList<Vec3> corners = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                for (int k = j + 1; k < n; k++) {
                    final Vec3 a = normals.get(i), b = normals.get(j), c = normals.get(k);
                    VecMath.cross(cross, b, c);
                    final double det = VecMath.dot(a, cross);
                    if (Math.abs(det) < EPSILON) {
                        continue;
                    }
                    // For planes a·x = b·x = c·x = 1: x = (b×c + c×a + a×b) / a·(b×c).
                    final Vec3 p = new Vec3(cross);
                    VecMath.cross(u, c, a);
                    VecMath.combine2(p, p, 1.0, u, 1.0);
                    VecMath.cross(u, a, b);
                    VecMath.combine2(p, p, 1.0 / det, u, 1.0 / det);
                    boolean keep = true;
                    for (int m = 0; m < n && keep; m++) {
                        keep = VecMath.dot(normals.get(m), p) <= 1.0 + EPSILON;
                    }
                    for (int m = 0; m < corners.size() && keep; m++) {
                        keep = !VecMath.isWithin(corners.get(m), p, EPSILON);
                    }
                    if (keep) {
                        corners.add(p);
                    }
                }
            }
        }

        for (int i = 0; i < n; i++) {
            final Vec3 normal = normals.get(i);
            final ArrayList<Integer> neighbours = new ArrayList<>();
            for (int j = 0; j < n; j++) {
                int shared = 0;
                for (int m = 0; m < corners.size() && j != i; m++) {
                    final Vec3 p = corners.get(m);
                    if (Math.abs(VecMath.dot(normal, p) - 1.0) < EPSILON
                            && Math.abs(VecMath.dot(normals.get(j), p) - 1.0) < EPSILON) {
                        shared++;
                    }
                }
                if (shared >= 2) {
                    neighbours.add(j);
                }
            }
            // Angles in the face plane, measured from the first neighbour's direction u toward
            // normal × u.
            final double[] angle = new double[n];
            if (!neighbours.isEmpty()) {
                final Vec3 first = normals.get(neighbours.get(0));
                VecMath.combine2(u, first, 1.0, normal, -VecMath.dot(first, normal));
                VecMath.normalize(u);
                VecMath.cross(cross, normal, u);
                for (int j : neighbours) {
                    final double t = Math.atan2(VecMath.dot(normals.get(j), cross), VecMath.dot(normals.get(j), u));
                    angle[j] = t < -EPSILON ? t + 2.0 * Math.PI : Math.max(t, 0.0);
                }
            }
            neighbours.sort(Comparator.comparingDouble(j -> angle[j]));
            final IntList list = new IntList();
            for (int j : neighbours) {
                list.add(j);
            }
            ordered.add(list);
        }
        ws.vectors.release(h1);
        ws.vectors.release(h2);
    }

    /** One pair per edge, lower face first, in the order the index lists them. */
    public static void collectEdges(ArrayList<IntPair> out, ArrayList<IntList> faces) {
        out.clear();
        for (int i = 0; i < faces.size(); i++) {
            final IntList list = faces.get(i);
            for (int s = 0; s < list.values.size(); s++) {
                final int j = list.get(s);
                if (j > i) {
                    out.add(new IntPair(i, j));
                }
            }
        }
    }

    /**
     * One triple per corner: three faces of which the last two are consecutive around the first,
     * which is the lowest of the three.
     */
    public static void collectCorners(ArrayList<CornerIndex> out, ArrayList<IntList> faces) {
        out.clear();
        for (int i = 0; i < faces.size(); i++) {
            final IntList list = faces.get(i);
            final int m = list.values.size();
            for (int s = 0; s < m; s++) {
                final int j = list.get(s), k = list.get((s + 1) % m);
                if (j > i && k > i) {
                    out.add(new CornerIndex(i, j, k));
                }
            }
        }
    }

    /**
     * For each edge, the two faces at its ends: around the edge's first face, the one after the
     * second face and the one before it.
     */
    public static void collectEdgePartners(ArrayList<IntPair> out, ArrayList<IntPair> edges, ArrayList<IntList> faces) {
        out.clear();
        for (IntPair edge : edges) {
            final IntList list = faces.get(edge.first);
            final int m = list.values.size();
            final int s = list.values.indexOf(edge.second);
            if (s < 0) {
                Assert.fail();
            }
            out.add(new IntPair(list.get((s + 1) % m), list.get((s + m - 1) % m)));
        }
    }
}
