/*
 * Builds a row list for every region in the graph, in getNames() order. Zp and Zn get rows centred
 * on the origin, bounded at both outer ends. The three side labels get rows that begin at the
 * inradius and step down along their start vector, bounded only at the first start. Each segment
 * has a start plane, an end plane facing the other way and a mid plane, scaled by the inherited
 * tolerance and repeated count times.
 */
package app.mesh.prism;

import java.util.ArrayList;

import app.geometry.ConstraintEntry;
import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;
import app.geometry2.RenderSettings;
import debug.Assert;
import geom.Vec3;
import geom.VecMath;

public class LayerBuilder extends ProfileBase
{
    private final double halfSqrt3;
    /**
     * Inradius of an equilateral triangle with side equal to the level: level 3 gives about 0.866,
     * the same as halfSqrt3.
     */
    private final double inradius;

    public LayerBuilder(RenderSettings m, Labels l, RegionGraphBuilder gs)
    {
        super(m);
        halfSqrt3 = Math.sqrt(3.0) / 2.0;

        inradius = m.level * Math.sqrt(3.0) / 6.0;
        // Called after both constants are set, since the row builders read them.
        buildLayers(points, l, gs);
    }

    public void buildLayers(ArrayList<PointLoop> layers, Labels l, RegionGraphBuilder topology)
    {
        // Cleared first so a repeated call replaces all rows; list index i holds the rows of
        // getNames().get(i).
        layers.clear();

        int nodeCount = topology.size();

        boolean isPlanar;
        String label, t1, t2;
        PointLoop points;
        Vec3 b;
        ArrayList<String> keys = topology.getNames();

        if (keys.size() != nodeCount)
        {
            Assert.fail();
        }

        layers.ensureCapacity(nodeCount);

        // the axes Zp and Zn get bounded rows, all others planar rows;
        // t1 and t2 keep the last axis pair seen
        t1 = null;
        t2 = null;
        for (int i = 0; i < nodeCount; i++)
        {
            label = keys.get(i);
            b = topology.getStartVector(label);

            isPlanar = true;
            if (label.compareToIgnoreCase(l.labelZp) == 0)
            {
                isPlanar = false;
                t1 = l.labelZp;
                t2 = l.labelZn;
            }
            if (label.compareToIgnoreCase(l.labelZn) == 0)
            {
                isPlanar = false;
                t1 = l.labelZn;
                t2 = l.labelZp;
            }

            points = new PointLoop();

            if (isPlanar)
            {
                // Parameter order swaps names: the region label goes to t1 and hidden to t2.
                addPlanarRows(points, b, "hidden", label);
            }
            else
            {
                // Here hidden goes to t1, the current axis label to t2 and the opposite one to t3.
                addBoundedRows(points, b, "hidden", t1, t2);
            }

            layers.add(points);
        }
    }

    public void addPlanarRows(PointLoop layer, Vec3 b, String t2, String t1)
    {
        Segment s;
        ConstraintEntry va;
        ConstraintEntry vb;

        layer.reset();

        if (count <= 0)
        {
            Assert.fail();
        }

        layer.items.ensureCapacity(count);
        double pos;
        for (int j = 0; j < count; j++)
        {
            s = new Segment();
            va = s.start;
            vb = s.end;
            VecMath.scale(va.plane.normal, b, +1);
            VecMath.scale(vb.plane.normal, b, -1);
            VecMath.scale(s.plane.normal, b, +1);

            // Row j spans inradius - j*h down to inradius - (j+1)*h along b, with h = halfSqrt3,
            // times tolerance; the end offset is negated because its normal is -b. With level 3
            // and tolerance 1, row 0 runs from 0.866 to 0 with its mid plane at 0.433.
            pos = inradius - (j * halfSqrt3);
            pos = tolerance * pos;
            va.plane.offset = pos;

            pos = inradius - ((j + 1) * halfSqrt3);
            pos = -(pos * tolerance);
            vb.plane.offset = pos;

            pos = inradius - (((double)j + 0.5) * halfSqrt3);
            pos = pos * tolerance;
            s.plane.offset = pos;

            // Only row 0's outer start is bounded and carries the region label; every other start
            // and every end is tagged hidden.
            if (j == 0)
            {
                va.bounds.hasTop = true;
                va.bounds.hasBottom = true;
                va.bounds.hasSide = true;
                va.bounds.tag = t1;
            }
            else
            {
                va.bounds.hasTop = false;
                va.bounds.hasBottom = false;
                va.bounds.hasSide = false;
                va.bounds.tag = t2;
            }

            vb.bounds.hasTop = false;
            vb.bounds.hasBottom = false;
            vb.bounds.hasSide = false;
            vb.bounds.tag = t2;

            layer.items.add(s);
        }
    }

    public void addBoundedRows(PointLoop layer, Vec3 b, String t1, String t2, String t3)
    {
        Segment s;
        ConstraintEntry va;
        ConstraintEntry vb;

        layer.reset();

        if (count <= 0)
        {
            Assert.fail();
        }

        // Count 4 and tolerance 1 give base 2, rows 2..1, 1..0, 0..-1, -1..-2 and mid planes 1.5,
        // 0.5, -0.5, -1.5.
        double base = tolerance * count / 2.0;
        layer.items.ensureCapacity(count);
        double pos;
        for (int j = 0; j < count; j++)
        {
            s = new Segment();
            va = s.start;
            vb = s.end;
            VecMath.scale(va.plane.normal, b, +1);
            VecMath.scale(vb.plane.normal, b, -1);
            VecMath.scale(s.plane.normal, b, +1);

            pos = base - (j * tolerance);
            va.plane.offset = pos;

            pos = base - ((j + 1) * tolerance);
            vb.plane.offset = -pos;

            pos = (count / 2.0) - (((double)j + 0.5));
            pos = pos * tolerance;
            s.plane.offset = pos;

            if (j == 0)
            {
                va.bounds.hasTop = true;
                va.bounds.hasBottom = true;
                va.bounds.hasSide = true;
                va.bounds.tag = t2;
            }
            else
            {
                va.bounds.hasTop = false;
                va.bounds.hasBottom = false;
                va.bounds.hasSide = false;
                va.bounds.tag = t1;
            }

            // The last row's end is bounded and tagged with the opposite axis; with count 1 the
            // single row is bounded at both ends.
            if (j == (count - 1))
            {
                vb.bounds.hasTop = true;
                vb.bounds.hasBottom = true;
                vb.bounds.hasSide = true;
                vb.bounds.tag = t3;
            }
            else
            {
                vb.bounds.hasTop = false;
                vb.bounds.hasBottom = false;
                vb.bounds.hasSide = false;
                vb.bounds.tag = t1;
            }

            layer.items.add(s);
        }
    }
}
