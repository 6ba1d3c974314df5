/*
 * Optimizer for the prism level that answers lookups by delegating to the region graph and the
 * layer rows; validity comes from the inherited forward check, and the convergence, name and limit
 * checks accept everything.
 */
package app.mesh.prism;

import app.geometry.PointLoop;
import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;
import render.Painter;
import debug.Assert;
import app.workspace.Workspace;
import geom.Point2;
import geom.Vec3;
import geom.VecMath;

public class PrismProblem extends AbstractOptimizer
{
    private final PrismFrame frame;
    private final RegionGraphBuilder topology;
    private final LayerBuilder layers;

    public PrismProblem(RenderSettings m, PrismFrame f, RegionGraphBuilder rs, LayerBuilder rl, FacetBuilder fm, Workspace p, Painter t)
    {
        super(m, fm, p);
        frame = f;
        topology = rs;
        layers = rl;
    }

    public Vec3 getVector(String name) {
        return topology.getStartVector(name);
    }

    @Override
    public Point2 findBody(String a) {
        return topology.getBody(a);
    }

    @Override
    public boolean isValid(Workspace w) {
        return checkForward(w);
    }

    /**
     * Finds the layer of the named axis that holds the given direction.
     *
     * @return the layer index, or -1 if none is close enough
     */
    @Override
    public int evaluateTerm(String name, Vec3 v)
    {
        // Projects v onto the axis vector and returns the first row whose mid-plane offset lies
        // within 0.15 * weight of that projection. With mid planes 1.5, 0.5, -0.5, -1.5 and weight
        // 1, a projection of 0.55 gives row 1 and 1.0 gives -1.
        double c = VecMath.dot(v, getVector(name));
        PointLoop points = layers.points.get(topology.indexOf(name));
        int count = points.items.size();

        if (count <= 0)
        {
            Assert.fail();
        }
        for (int i = 0; i < count; i++)
        {
            if (Math.abs(c - points.items.get(i).plane.offset) < (weight * 0.15))
            {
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
    public boolean checkName(String name, Workspace w)
    {
        boolean ok = true;

        return ok;
    }

    @Override
    public boolean checkLimits(Workspace p)
    {
        boolean ok = true;

        return ok;
    }
}
