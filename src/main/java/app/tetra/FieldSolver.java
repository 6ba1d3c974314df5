/*
 * Optimizer over the four tetrahedron faces that maps a projected value onto the slice loops built
 * by LoopBuilder. Layout supplies each face's direction and body point. The convergence, name and
 * limit hooks accept everything, while isValid defers to checkForward.
 */
package app.tetra;

import app.geometry.PointLoop;
import app.geometry.Segment;

import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;

import render.Painter;

import geom.Point2;
import geom.Vec3;
import geom.VecMath;

import debug.Assert;

import app.workspace.Workspace;

public class FieldSolver extends AbstractOptimizer
{
  final private Tetrahedron tetra;
  final private Layout layout;
  final private LoopBuilder loops;

  public FieldSolver(final RenderSettings srcSettings, final Tetrahedron tetra, final Layout layout,
      final LoopBuilder loops, final CellGenerator board, final Workspace ws, final Painter renderer)
  {
    super(srcSettings, board, ws);
    this.tetra = tetra;
    this.layout = layout;
    this.loops = loops;
  }

  public Vec3 getVertex(final String name)
  {
    return layout.getStartVector(name);
  }

  @Override
  public Point2 findBody(final String name)
  {
    return layout.getBody(name);
  }

  @Override
  public boolean isValid(final Workspace workspace)
  {
    return checkForward(workspace);
  }

  /**
   * Projects source onto the face's start vector and returns the first segment whose plane offset
   * lies within weight * 0.15 of it, or -1 if none does. With weight 1, a value of 0.5 and offsets
   * 0.2 then 0.45, index 1 is returned.
   */
  @Override
  public int evaluateTerm(final String name, final Vec3 source)
  {
    final double value = VecMath.dot(source, getVertex(name));
    final PointLoop target = loops.points.get(layout.indexOf(name));
    final int count = target.items.size();

    if (count <= 0)
    {
      Assert.fail();
    }

    for (int i = 0; i < count; i += 1)
    {
      final Segment pI = target.items.get(i);
      final double second = pI.plane.offset;

      if (Math.abs(value - second) < weight * 0.15)
      {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean isConverged()
  {
    return true;
  }

  @Override
  public boolean checkName(final String e0, final Workspace workspace)
  {
    return true;
  }

  @Override
  public boolean checkLimits(final Workspace workspace)
  {
    return true;
  }
}
