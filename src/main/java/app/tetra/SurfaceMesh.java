/*
 * Registers, for each of count layers, a +1 and a -1 Segment on every face, all tied to the
 * FieldSolver. It asserts that the total equals what was reserved.
 */
package app.tetra;

import app.geometry2.BaseLevel;
import app.geometry2.RenderSettings;
import app.geometry2.Segment;

import debug.Assert;

public class SurfaceMesh extends BaseLevel
{
  public SurfaceMesh(final RenderSettings srcSettings, final SolverContext names, final Tetrahedron tetra,
      final FieldSolver solver)
  {
    final int N = srcSettings.level;
    // identity returns the level unchanged, so count equals the level; level 3 reserves and adds 3
    // * 8 = 24 segments.
    final int count = tetra.identity(N);

    if (count <= 0)
    {
      Assert.fail();
    }

    // Four faces, two directions each, per layer
    final int segCount = count * 4 * 2;
    reserve(segCount);

    for (int i = 0; i < count; i += 1)
    {
      addSegment(new Segment(solver, names.FACE_A, i, count, +1, 3, 1));
      addSegment(new Segment(solver, names.FACE_A, i, count, -1, 3, 1));

      addSegment(new Segment(solver, names.FACE_B, i, count, +1, 3, 1));
      addSegment(new Segment(solver, names.FACE_B, i, count, -1, 3, 1));

      addSegment(new Segment(solver, names.FACE_C, i, count, +1, 3, 1));
      addSegment(new Segment(solver, names.FACE_C, i, count, -1, 3, 1));

      addSegment(new Segment(solver, names.FACE_D, i, count, +1, 3, 1));
      addSegment(new Segment(solver, names.FACE_D, i, count, -1, 3, 1));
    }

    if (segmentCount() != segCount)
    {
      Assert.fail();
    }
  }
}
