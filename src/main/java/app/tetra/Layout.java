/*
 * Named set of the four faces, each registered with its gyro direction and angle point from the
 * Tetrahedron. Construction fails the assert unless exactly four entries result, and only then
 * builds the lookup index.
 */
package app.tetra;

import app.geometry2.AbstractNamedSet;

import indexing.IndexUtil;

import debug.Assert;

import app.workspace.Workspace;

public class Layout extends AbstractNamedSet
{
  public Layout(final SolverContext names, final Tetrahedron tetra, final Workspace workspace)
  {
    super(workspace);
    register(names.FACE_A, tetra.gyroA, tetra.angleA);
    register(names.FACE_B, tetra.gyroB, tetra.angleB);
    register(names.FACE_C, tetra.gyroC, tetra.angleC);
    register(names.FACE_D, tetra.gyroD, tetra.angleD);

    if (size() != 4)
    {
      Assert.fail();
    }
    IndexUtil.buildIndex(ordered, this, workspace);
  }
}
