/*
 * Turns each octant face into a loop of parallel slabs along that face's start vector, and stores
 * one loop per face in the inherited points list. The constructor derives the slab extent, width
 * and half-width from the inherited count and the edge ratio. It then has buildSegments walk the
 * face names and call addSegments to fill a fresh loop for each one. addSegments reads extent,
 * step and radius, so these must be set before buildSegments runs.
 */
package app.lattice;

import java.util.ArrayList;
import java.util.Objects;

import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;

import app.geometry2.RenderSettings;

import geom.Vec3;
import geom.VecMath;

import debug.Assert;

/**
 * BondBuilder
 *
 * Builds one segment loop per octant face
 * and stores them in the inherited point list.
 *
 * Extends ProfileBase.
 */
public class BondBuilder extends ProfileBase {

    private final double extent;
    private final double step;
    private final double radius;

    public BondBuilder(
        RenderSettings settings,
        GeometryContext context,
        TetraGeometry params,
        OctantSet boundary) {

        super(settings);

        // count and tolerance are inherited; count slabs of width step cover twice extent, so
        // extent is the half-span and radius half a slab.
        extent = count * params.edgeRatio;
        step = 2.0 * params.edgeRatio;
        radius = params.edgeRatio;

        buildSegments(
            points,
            context,
            boundary);
    }

    public void addSegments(
        PointLoop loop,
        Vec3 normalVector,
        String tag,
        String name) {

        loop.reset();

        if (this.count <= 0) {
            Assert.fail();
        }

        loop.items.ensureCapacity(this.count);

        for (int i = 0; i < count; i++) {
            // This is the mid-level of slab i, halfway between its start and end planes, and
            // PlaneSolver matches coordinates against it. With count 3, edgeRatio 1 and tolerance
            // 1, extent is 3 and step is 2, so the levels run 2, 0, -2.
            double yAbove = tolerance * (extent - radius - (i * step));

            Segment seg = new Segment();

            VecMath.scale(
                seg.start.plane.normal,
                normalVector,
                +1.0);

            VecMath.scale(
                seg.end.plane.normal,
                normalVector,
                -1.0);

            VecMath.scale(
                seg.plane.normal,
                normalVector,
                +1.0);

            // The start plane faces along the normal at extent minus i steps; the end plane faces
            // the other way, so its negated offset sits one step lower. With the numbers above,
            // slab 0 spans 3 down to 1 and slab 2 spans -1 down to -3.
            seg.start.plane.offset =
                +tolerance * (extent - (i * step));

            seg.end.plane.offset =
                -tolerance * (extent - ((i + 1) * step));

            seg.plane.offset = yAbove;

            // Only the first slab's start gets all three bound flags and the face name; every
            // other start and every end gets the shared tag.
            if (i == 0) {
                seg.start.bounds.hasTop = true;
                seg.start.bounds.hasBottom = true;
                seg.start.bounds.hasSide = true;
                seg.start.bounds.tag = name;
            } else {
                seg.start.bounds.hasTop = false;
                seg.start.bounds.hasBottom = false;
                seg.start.bounds.hasSide = false;
                seg.start.bounds.tag = tag;
            }

            seg.end.bounds.hasTop = false;
            seg.end.bounds.hasBottom = false;
            seg.end.bounds.hasSide = false;
            seg.end.bounds.tag = tag;

            loop.items.add(seg);
        }
    }

    public void buildSegments(
        ArrayList<PointLoop>  list,
        GeometryContext context,
        OctantSet boundary) {

        // Clearing first makes a rebuild replace the loops rather than append to them, so list
        // index i stays face i of getNames.
        list.clear();

        // This local count, the number of faces, shadows the inherited count that sets the slabs
        // per loop.
        int count = boundary.size();

        ArrayList<String> faceNames = boundary.getNames();

        if (faceNames.size() != count) {
            Assert.fail();
        }

        Objects.requireNonNull(context);

        list.ensureCapacity(count);

        for (int i = 0; i < count; i++) {

            String name = faceNames.get(i);

            Vec3 normal = boundary.getStartVector(name);

            PointLoop loop = new PointLoop();

            addSegments(
                loop,
                normal,
                "hidden",
                name);

            list.add(loop);
        }
    }
}
