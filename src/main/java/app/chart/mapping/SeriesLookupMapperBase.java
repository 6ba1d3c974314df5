/*
 * Resolves a named term at a 3D point to a segment index by projecting the point onto the term's
 * start vector and scanning the chain loop chosen by the material's index for the first segment
 * whose plane offset matches. The material set also answers body lookups; validity comes from the
 * inherited forward check, and the convergence, name and limit hooks pass unconditionally.
 */
package app.chart.mapping;

import debug.Assert;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.params.PentagonBase;
import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;
import app.geometry.materials.MixedMaterialSet;
import app.mesh.PatchBuilderBase;
import render.Painter;
import app.workspace.Workspace;
import geom.Point2;
import geom.Vec3;
import geom.VecMath;
import lattice.chain.MixedChainBuilder;

public abstract class SeriesLookupMapperBase extends AbstractOptimizer {

    private final MixedMaterialSet material;
    private final MixedChainBuilder chain;
    private final PentagonBase shape;

    public SeriesLookupMapperBase(RenderSettings settings, PentagonBase shape, MixedMaterialSet material, MixedChainBuilder chain, PatchBuilderBase builder, Workspace workspace, Painter painter) {
        super(settings, builder, workspace);
        this.shape = shape;
        this.material = material;
        this.chain = chain;
    }

    public Vec3 seriesFor(String name) {
        return material.getStartVector(name);
    }

    @Override
    public Point2 findBody(String name) {
        return material.getBody(name);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkForward(workspace);
    }

    @Override
    public int evaluateTerm(String name, Vec3 point) {

        Vec3 axis = seriesFor(name);
        // Dot product with the start vector, e.g. (1,4,2) against (0,1,0) gives x = 4.
        double x = VecMath.dot(point, axis);
        // Material index and chain.points position must agree, since the index is used directly to
        // fetch the loop.
        int key = material.indexOf(name);
        PointLoop loop = chain.points.get(key);
        int N = loop.items.size();

        // Empty loop fails the assertion; should Assert.fail return, no iteration runs and the
        // method falls through to -1.
        if (N <= 0)
        {
            Assert.fail();
        }

        // index of the first segment whose plane offset matches the projection within tolerance
        for (int i = 0; i < N; i++)
        {
            Segment seg = loop.items.get(i);

            // Match window is 0.001 times weight: weight 5 accepts offsets within 0.005 of x, so
            // 4.003 matches 4 but 4.006 does not; a zero weight matches nothing.
            if (Math.abs(x - seg.plane.offset) < 0.001 * weight)
            {
                return i;
            }
        }

        // -1 signals that the projection fell outside every segment's tolerance.
        return -1;
    }

    @Override
    public boolean isConverged() {
        return true;
    }

    @Override
    public boolean checkName(String name, Workspace workspace) {
        return true;
    }

    @Override
    public boolean checkLimits(Workspace workspace) {
        return true;
    }
}
