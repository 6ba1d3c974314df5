/*
 * Static helpers that build lists of ConstraintEntry planes from a profile and measure how far
 * laid-out points stand past such planes. mirrorChain and copyChain each read the first Segment of
 * every PointLoop in a ProfileBase, and produce one entry per loop: a flipped copy of its end
 * entry or a copy of its start entry. transformChain maps each entry of a bottom list through a
 * Transform3 and adds a fixed amount to every plane offset, using transformPoint for the per-plane
 * mapping with pooled scratch vectors. computeBeyond lays out a list through LayoutSolver and
 * returns the largest signed distance of any resulting point past any plane.
 */
package app.geometry;

import debug.Assert;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import pool.Handle;
import app.workspace.Workspace;

public abstract class ChainUtils {
    /**
     * Transforms the bottom planes and shifts their offsets to build the central sweep planes.
     */
    public static void transformChain (ArrayList result, ArrayList extraTop, ArrayList extraBot, Transform3 transform, double indexUnits, Workspace ws) {
        // Any previous contents of result are dropped. The entries added here are new objects
        // rather than references to the entries of extraBot.
        result.clear ();

        int chainCount = extraBot.size ();
        // An empty bottom list is rejected through Assert.fail before any entry is built.
        if (chainCount <= 0) {
            Assert.fail ();
        }

        result.ensureCapacity (chainCount);
        for (int index = 0; index < chainCount; index += 1) {
            ConstraintEntry extraBotEntry = (ConstraintEntry) extraBot.get (index);
            ConstraintEntry entry = new ConstraintEntry ();
            // The plane is mapped by the transform, and then indexUnits is added to its offset.
            // With a unit normal this moves the plane indexUnits along that normal, so offset 2.0
            // with indexUnits 0.5 becomes 2.5.
            transformPoint (entry.plane, extraBotEntry.plane, transform, ws);
            entry.plane.offset += indexUnits;
            // Bounds are copied unchanged from the source entry; only the plane goes through the
            // transform.
            entry.bounds.copyFrom (extraBotEntry.bounds);
            result.add (entry);
        }
    }

    public static void mirrorChain (ArrayList result, ProfileBase profile) {
        result.clear ();

        // One entry is added per point loop, in loop order. A profile with no loops leaves result
        // empty.
        int chainCount = profile.points.size ();
        result.ensureCapacity (chainCount);
        for (int index = 0; index < chainCount; index += 1) {
            PointLoop frameChain = profile.points.get (index);

            // Every loop must hold at least one segment, because its first segment supplies the
            // plane.
            if (frameChain.items.size () <= 0) {
                Assert.fail ();
            }
            Segment firstSegment = frameChain.items.get (0);
            ConstraintEntry mirror = new ConstraintEntry ();
            // The copy is taken from the first segment's end and then flipped. Its normal and its
            // offset are both negated, so (0,0,1) with offset 3 becomes (0,0,-1) with offset -3.
            mirror.copyFrom (firstSegment.end);
            PlaneIntersector.flipStart (mirror);
            result.add (mirror);
        }
    }

    public static void copyChain (ArrayList result, ProfileBase profile) {
        result.clear ();

        int chainCount = profile.points.size ();
        // Unlike in mirrorChain, a profile with no loops is rejected here.
        if (chainCount <= 0) {
            Assert.fail ();
        }

        result.ensureCapacity (chainCount);
        for (int index = 0; index < chainCount; index += 1) {
            PointLoop firstChain = profile.points.get (index);

            if (firstChain.items.size () <= 0) {
                Assert.fail ();
            }
            // Item 0, the first segment, supplies the start entry that the ConstraintEntry
            // constructor copies.
            Segment lastSegment = firstChain.items.get (0);
            ConstraintEntry copy = new ConstraintEntry (lastSegment.start);
            result.add (copy);
        }
    }

    //----------------------------------------------------------------------------------------------

    /**
     * Transform one Plane. Temporary instances taken from Workspace.
     */
    public static void transformPoint (Plane result, Plane input, Transform3 transform, Workspace ws) {
        // result and input must be distinct objects, because result is reset and its normal is
        // written before input.normal and input.offset are read for the new offset.
        result.reset ();

        // Two scratch vectors are taken from the workspace pool and are handed back once the plane
        // is computed.
        Handle temp1Handle = ws.pool.acquire ();
        Handle temp2Handle = ws.pool.acquire ();
        Vec3 temp1 = (Vec3) temp1Handle.get ();
        Vec3 temp2 = (Vec3) temp2Handle.get ();
        {
            // The normal is only rotated. The point normal*offset, which lies on the plane when
            // the normal is unit length, is passed through transformPoint, and the new offset is
            // the dot of the rotated normal with the moved point. For example, normal (0,0,1) with
            // offset 2 gives the point (0,0,2); if the transform sends that point to (0,0,3) and
            // keeps the normal, the offset becomes 3.
            transform.rotate (result.normal, input.normal);

            VecMath.scale (temp2, input.normal, input.offset);
            transform.transformPoint (temp1, temp2);
            result.offset = VecMath.dot (result.normal, temp1);
        }
        ws.pool.release (temp1Handle);
        ws.pool.release (temp2Handle);
    }

    //----------------------------------------------------------------------------------------------

    public static double computeBeyond (ArrayList triplets, ArrayList planes, Workspace ws) {
        // A fresh LayoutState is filled by LayoutSolver.layoutAll from triplets, and the positions
        // of its pairs are the points that get tested.
        LayoutState layoutState = new LayoutState ();
        LayoutSolver.layoutAll (layoutState, triplets, ws);

        int pointCount = layoutState.pairs.size ();
        int planeCount = planes.size ();
        // The method starts from -1.0e8, so it returns that value when there are no points or no
        // planes. Otherwise it returns the largest value of normal·point - offset over every point
        // and plane pair. For example, the point (0,0,5) against normal (0,0,1) with offset 3
        // gives 2.
        double maximum = -1.0e8;
        for (int pointIndex = 0; pointIndex < pointCount; pointIndex += 1) {
            PointRecord pair = (PointRecord) layoutState.pairs.get (pointIndex);
            Vec3 point = pair.position;
            for (int planeIndex = 0; planeIndex < planeCount; planeIndex += 1) {
                ConstraintEntry frame = (ConstraintEntry) planes.get (planeIndex);
                double temp = VecMath.dot (point, frame.plane.normal);
                temp -= frame.plane.offset;
                maximum = Math.max (maximum, temp);
            }
        }

        return maximum;
    }
}
