/*
 * Builds drawable geometry for a junction of exactly three links. buildMesh hands offset and the
 * three link planes to PlaneIntersector.solve. Then, for the left and right constraint of each
 * link, it builds a polygon fan against the four planes of the other two links, moves it into a
 * local frame about offset with projectAndMeasure, picks a style and gradient, and appends the
 * frame and a Flag to drawData. The largest extent among sides with hasTop bounds becomes
 * drawData.radius, enlarged slightly at the end. buildSegment maps a style code to one of four
 * builders.
 */
package app.geometry;

import java.util.ArrayList;
import app.model.Bounds;
import app.model.Flag;
import app.model.ForceGraph;
import render.Canvas;
import mesh.Gradient;
import symmetry.SymmetryBase;
import debug.Assert;
import app.workspace.Workspace;
import view.Camera;
import geom.Color;
import geom.Transform3;
import geom.Vec3;

abstract class MeshTriangleBuilder {

    // -----------------------------------------------------------------------
    // Segment builders
    // -----------------------------------------------------------------------

    private static void buildSegment(
        Gradient        g,
        Polygon         poly,
        int             style,
        Color           solid,
        Color           mid,
        Color           tip,
        Camera          camera,
        Workspace       work
    ) {
        // Style codes: 1 ring, 2 ribbon, 3 tube, 4 prism; 0 or below builds nothing
        if (style <= 0) {
            // buildMesh passes a null gradient only for a side with hasBottom false and altStyle 0
            // or below, which lands here. A side with hasBottom true always gets a gradient and
            // loopStyle, so a loopStyle of 0 or below would fail this assertion.
            if (g != null) Assert.fail();
        }
        else if (style == 1) {
            RingBuilder.buildRing(g, poly, solid, camera);
        }
        else if (style == 2) {
            RibbonBuilder.buildRibbon(g, poly, 0.17, solid, mid, camera);
        }
        else if (style == 3) {
            TubeBuilder.buildTube(g, poly, 0.17, solid, mid, tip, camera);
        }
        else if (style == 4) {
            // Codes above 4 reach no branch, so nothing is built and g is left as passed in.
            PrismBuilder.buildPrism(g, poly, solid, mid, tip, camera, work);
        }
    }

    // -----------------------------------------------------------------------
    // Dispatch: the three-neighbour special case
    // -----------------------------------------------------------------------

    static void buildMesh(
        Vec3           offset,
        ForceGraph     drawData,
        ArrayList<SweepFrame> links,
        int            loopStyle,
        int            altStyle,
        Canvas         canvas,
        SymmetryBase   colors,
        Camera         camera,
        Workspace      work,
        boolean        enabled
    ) {
        int count = links.size();
        // Exactly three links are required, because the indexing below reads links 0 to 2 and the
        // reserve size assumes a count of 3.
        if (count != 3) Assert.fail();

        SweepFrame tl0 = links.get(0);
        SweepFrame tl1 = links.get(1);
        SweepFrame tl2 = links.get(2);

        Plane p0 = tl0.plane;
        Plane p1 = tl1.plane;
        Plane p2 = tl2.plane;

        // offset goes to PlaneIntersector.solve together with the three link planes before it
        // serves as the reference point for every projectAndMeasure call below.
        PlaneIntersector.solve(offset, p0, p1, p2);

        // There is one entry for the left and one for the right constraint of each link, so six in
        // all.
        drawData.reserve(2 * count);
        // Starting at negative infinity lets any measured extent win the first max. If no side has
        // hasTop bounds, the radius stays negative infinity, and the final scaling keeps it so.
        drawData.radius = Double.NEGATIVE_INFINITY;

        Color solid = new Color();
        Color mid   = new Color();
        Color tip   = new Color();

        // mid and tip are fixed for all sides, and only solid is set again for each side from its
        // tag.
        colors.setColor("middle", mid, enabled);
        colors.setColor("outer", tip, enabled);

        for (int lk = 0; lk < count; ++lk) {
            SweepFrame link = links.get(lk);
            ConstraintEntry ca = link.left;
            ConstraintEntry cb = link.right;

            Plane planeA = ca.plane;
            Plane planeB = cb.plane;

            Bounds boundA = ca.bounds.hasTop ? new Bounds() : null;
            Bounds boundB = cb.bounds.hasTop ? new Bounds() : null;

            String keyA = ca.bounds.tag;
            String keyB = cb.bounds.tag;

            boolean topA = ca.bounds.hasBottom;
            boolean topB = cb.bounds.hasBottom;
            boolean sideA = ca.bounds.hasSide;
            boolean sideB = cb.bounds.hasSide;

            Polygon segA = new Polygon();
            Polygon segB = new Polygon();

            // allPlanes holds the left and right planes of the two other links, four planes in
            // all. It is rebuilt for each link and shared by both of its sides.
            ArrayList<Plane> allPlanes = new ArrayList<>();
            for (int lj = 0; lj < count; ++lj) {
                if (lj == lk) continue;
                SweepFrame other = links.get(lj);
                allPlanes.add(other.left.plane);
                allPlanes.add(other.right.plane);
            }

            boolean wantInner = topA || (altStyle > 0);
            Gradient gA = wantInner ? new Gradient() : null;

            PolarSort.buildFan(segA, planeA, allPlanes, work);

            Transform3 placeA = new Transform3();
            // radA is the largest distance of segA's points from offset, measured before the
            // points are moved into the local frame. projectAndMeasure rewrites segA in place.
            double radA = SegmentMath.projectAndMeasure(segA, placeA, offset, work);

            if (boundA != null) {
                PolarSort.computeOffset(boundA, segA, work);
                // Only sides with bounds contribute to radius; the radius is still computed for
                // every side.
                drawData.radius = Math.max(drawData.radius, radA);
            }

            colors.setColor(keyA, solid, enabled);

            // Sides with hasBottom use loopStyle, and all others use altStyle.
            if (topA) {
                buildSegment(gA, segA, loopStyle, solid, mid, tip, camera, work);
            } else {
                buildSegment(gA, segA, altStyle, solid, mid, tip, camera, work);
            }

            // Entries are added in the order link 0 left, link 0 right, link 1 left, and so on.
            drawData.add(placeA, new Flag(boundA, topA, sideA, gA, null, null));

            boolean wantInnerB = topB || (altStyle > 0);
            Gradient gB = wantInnerB ? new Gradient() : null;

            PolarSort.buildFan(segB, planeB, allPlanes, work);

            Transform3 placeB = new Transform3();
            double radB = SegmentMath.projectAndMeasure(segB, placeB, offset, work);

            if (boundB != null) {
                PolarSort.computeOffset(boundB, segB, work);
                drawData.radius = Math.max(drawData.radius, radB);
            }

            colors.setColor(keyB, solid, enabled);

            if (topB) {
                buildSegment(gB, segB, loopStyle, solid, mid, tip, camera, work);
            } else {
                buildSegment(gB, segB, altStyle, solid, mid, tip, camera, work);
            }

            drawData.add(placeB, new Flag(boundB, topB, sideB, gB, null, null));
        }

        // This enlarges the radius by 0.1 percent, so for example 2.0 becomes 2.002.
        drawData.radius = drawData.radius * (1 + 1e-3);
    }
}
