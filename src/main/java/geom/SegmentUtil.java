/*
 * Geometry queries on Segment3 lines and on points: distance from a line, range checks between
 * points, a visibility test against camera vectors, and a segment-plane intersection. init turns
 * two endpoints into the start, unit direction and length that the other methods read. Methods
 * that need a scratch vector borrow it from the workspace pool and release it before returning.
 */
package geom;

import java.util.ArrayList;

public abstract class SegmentUtil {
    public static double perpendicularDistance(Segment3 segment, Transform3 transform, app.workspace.Workspace ws) {
        final pool.Handle<Vec3> handle = ws.vectors.acquire();
        final Vec3 offset = handle.get();
        // Distance from the transform's translation to the infinite line through the segment, by
        // Pythagoras: the squared offset length minus the squared projection on the unit
        // direction. Offset (3,4,0) with direction (1,0,0) gives sqrt(25-9) = 4.
        transform.getTranslation(offset);
        offset.x -= segment.start.x;
        offset.y -= segment.start.y;
        offset.z -= segment.start.z;
        final double dot = VecMath.dot(segment.direction, offset), len = VecMath.length(offset);
        // Rounding can make the difference slightly negative, so it is clamped to 0 before the
        // square root.
        final double distance = Math.sqrt(Math.max(0.0, len * len - dot * dot));
        ws.vectors.release(handle);
        return distance;
    }

    public static boolean isWithin(Vec3 start, Vec3 end, double distance) {
        final double diffX = start.x - end.x;
        final double diffY = start.y - end.y;
        final double diffZ = start.z - end.z;
        final double calcedDistance = Math.sqrt((diffX * diffX) + (diffY * diffY) + (diffZ * diffZ));
        // Strict test: a point at exactly the given distance counts as outside.
        return calcedDistance < distance;
    }

    public static boolean isWithinInclusive(Vec3 a, Vec3 b, double distance) {
        final double diffX = a.x - b.x;
        final double diffY = a.y - b.y;
        final double diffZ = a.z - b.z;
        final double calcedDistance = Math.sqrt((diffX * diffX) + (diffY * diffY) + (diffZ * diffZ));
        // Inclusive test: a distance equal to the limit counts as within, and so does a NaN
        // distance, because NaN > distance is false.
        return !(calcedDistance > distance);
    }

    public static boolean isVisibleFrom(Vec3 currentPos, Vec3 position, ArrayList<Vec3> cameraVecs,
            app.workspace.Workspace ws) {
        final pool.Handle<Vec3> handle = ws.vectors.acquire();
        final Vec3 offset = handle.get();
        offset.set(currentPos.x - position.x, currentPos.y - position.y, currentPos.z - position.z);

        // i is declared outside the loop, so after it ends, i == numCams shows that no camera
        // vector caused a break.
        int i = 0, numCams = cameraVecs.size();
        for (i = 0; i < numCams; i++) {
            final Vec3 cameraVec = cameraVecs.get(i);
            final double dot = VecMath.dot(offset, cameraVec);
            // A dot product above 1.001 with any camera vector makes the result false; with an
            // empty list the loop never runs and the result is true.
            if (dot > 1.001)
                break;
        }
        final boolean result = (i == numCams);
        ws.vectors.release(handle);
        return result;
    }

    // Intersects the segment with the plane through origin with the given normal.
    public static void raycastHit(State out, Segment3 seg, Vec3 origin, Vec3 direction, app.workspace.Workspace ws) {
        out.reset();
        final pool.Handle<Vec3> handle = ws.vectors.acquire();
        final Vec3 offset = handle.get();
        offset.x = origin.x - seg.start.x;
        offset.y = origin.y - seg.start.y;
        offset.z = origin.z - seg.start.z;
        // time is the offset from the start to origin projected on the normal; dividing it by the
        // normal's dot with the segment direction gives the distance along the segment to the hit.
        final double time = VecMath.dot(direction, offset), denominator = VecMath.dot(direction, seg.direction);
        double distance = -1.0;
        // A near-zero denominator means the segment runs parallel to the plane, so distance stays
        // -1 and no hit is reported.
        if (Math.abs(denominator) > 1.0E-8)
            distance = time / denominator;
        // Only hits from the start up to, but not including, the full length count.
        if (distance >= 0.0 && distance < seg.length) {
            final double hitX = seg.start.x + (seg.direction.x * distance);
            final double hitY = seg.start.y + (seg.direction.y * distance);
            final double hitZ = seg.start.z + (seg.direction.z * distance);
            out.valid = true;
            // lastTime is the hit as a fraction of the segment: distance 2 on length 8 gives 0.25.
            out.lastTime = distance / seg.length;
            out.first.set(hitX, hitY, hitZ);
            out.second.copy(origin);
            out.fourth.copy(direction);
        }
        ws.vectors.release(handle);
    }

    public static void init(Segment3 a, Vec3 start, Vec3 end) {
        a.reset();
        a.start.copy(start);
        // direction first holds end - start, so its length is the segment length, and is then made
        // unit. If start and end coincide, normalize zeroes it and the length is 0.
        VecMath.combine2(a.direction, end, 1.0, start, -1.0);
        a.length = VecMath.length(a.direction);
        VecMath.normalize(a.direction);
    }
}
