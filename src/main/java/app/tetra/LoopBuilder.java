/*
 * Builds one PointLoop of stacked slab segments per face, in the order layout.getNames() returns;
 * FieldSolver fetches a face's loop by layout.indexOf. Height and depth are set before buildLoops
 * runs because fillLoop reads them.
 */
package app.tetra;

import java.util.ArrayList;

import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;

import app.geometry2.RenderSettings;

import geom.Vec3;
import geom.VecMath;

import debug.Assert;

public class LoopBuilder extends ProfileBase
{
  final private double height;
  final private double depth;

  public LoopBuilder(final RenderSettings srcSettings, final SolverContext names, final Tetrahedron tetra,
      final Layout layout)
  {
    super(srcSettings);
    this.height = tetra.baseHeight;
    this.depth = tetra.centerOffset * srcSettings.level;
    buildLoops(this.points, names, layout);
  }

  /**
   * Segment i lies between planes along x with offsets tolerance * (depth - i * height) and the
   * negated tolerance * (depth - (i + 1) * height), since i is incremented before the end plane is
   * set. The middle plane sits 5/12 of a height in. With tolerance 1, depth 2 and height 1,
   * segment 0 gets 2, -1 and about 1.58.
   */
  public void fillLoop(final PointLoop target, final Vec3 x, final String Nick, final String name)
  {
    target.reset();

    if (this.count <= 0)
    {
      Assert.fail();
    }
    target.items.ensureCapacity(this.count);

    for (int i = 0; i < this.count;)
    {
      final double z2 = this.tolerance;
      final double z1 = depth;
      final double z0 = i * height;
      i += 1;
      final Segment pni = new Segment();
      VecMath.scale(pni.start.plane.normal, x, 1.);
      VecMath.scale(pni.end.plane.normal, x, -1.);
      VecMath.scale(pni.plane.normal, x, 1.);
      pni.start.plane.offset = z2 * (z1 - z0);
      pni.end.plane.offset = -(z2 * (z1 - i * height));
      pni.plane.offset = z2 * (z1 - 5. * height / 12. - z0);

      // Only the first slice opens onto the named face
      if (i == 1)
      {
        pni.start.bounds.hasTop = true;
        pni.start.bounds.hasBottom = true;
        pni.start.bounds.hasSide = true;
        pni.start.bounds.tag = name;
      }
      else
      {
        pni.start.bounds.hasTop = false;
        pni.start.bounds.hasBottom = false;
        pni.start.bounds.hasSide = false;
        pni.start.bounds.tag = Nick;
      }
      pni.end.bounds.hasTop = false;
      pni.end.bounds.hasBottom = false;
      pni.end.bounds.hasSide = false;
      pni.end.bounds.tag = Nick;
      target.items.add(pni);
    }
  }

  public void buildLoops(final ArrayList target, final SolverContext names, final Layout layout)
  {
    target.clear();
    final int sidesA = layout.size();
    final ArrayList order = layout.getNames();

    if (order.size() != sidesA)
    {
      Assert.fail();
    }
    // Every slice after the first, and every end cap, is tagged with this hidden name.
    final String hidden = names.HIDDEN;
    target.ensureCapacity(sidesA);

    for (int i = 0; i < sidesA; i += 1)
    {
      final String name = (String) order.get(i);
      final Vec3 e1 = layout.getStartVector(name);
      final PointLoop e2 = new PointLoop();
      fillLoop(e2, e1, hidden, name);
      target.add(e2);
    }
  }
}
