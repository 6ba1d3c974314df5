package app.lattice;

import app.geometry.Segment;
import app.geometry.PointLoop;

import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;

import render.Painter;

import geom.Point2;
import geom.Vec3;
import geom.VecMath;

import debug.Assert;

import app.workspace.Workspace;

/**
 * PlaneSolver
 *
 * Optimizer over the octant faces; a coordinate is matched
 * against the segment levels built for its face.
 */
public class PlaneSolver extends AbstractOptimizer {

    private final TetraGeometry params;
    private final OctantSet boundary;
    private final BondBuilder bonds;

    public PlaneSolver(
        RenderSettings settings,
        TetraGeometry params,
        OctantSet boundary,
        BondBuilder bonds,
        CellMeshBuilder instance,
        Workspace ws,
        Painter painter) {

        super(settings, instance, ws);

        this.params = params;
        this.boundary = boundary;
        this.bonds = bonds;
    }

    public Vec3 vectorFor(String key) {
        return boundary.getStartVector(key);
    }

    @Override
    public Point2 findBody(String name) {
        return boundary.getBody(name);
    }

    @Override
    public boolean isValid(Workspace ws) {
        return checkForward(ws);
    }

    /**
     * Projects the coordinate onto the face's start vector and returns the index of the first
     * segment whose level lies within 0.21 weight of it, or -1 if none does. An empty loop
     * fails the assertion. The loop is looked up by boundary.indexOf(id), so bonds.points must
     * follow the boundary's name order, which BondBuilder.buildSegments uses.
     */
    @Override
    public int evaluateTerm(String id, Vec3 coordinate) {
        double result = VecMath.dot(coordinate, vectorFor(id));
        PointLoop loop = bonds.points.get(boundary.indexOf(id));
        int len = loop.items.size();

        if (len <= 0) {
            Assert.fail();
        }

        for (int i = 0; i < len; i++) {
            Segment seg = loop.items.get(i);
            double y = seg.plane.offset;
            double delta = Math.abs(result - y);

            if (delta < (weight * 0.21)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isConverged() {
        return true;
    }

    @Override
    public boolean checkName(String name, Workspace ws) {
        return true;
    }

    @Override
    public boolean checkLimits(Workspace ws) {
        return true;
    }
}
