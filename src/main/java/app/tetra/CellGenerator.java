/*
 * Builds the panel set for a tetrahedral grid of cells. The constructor derives a grid origin and
 * per-axis step vectors from the Tetrahedron's upper vectors and reserves room. It then adds one
 * panel for each grid cell that touches a face and, unless force is set, extra posed panels for
 * cells on each face. Cells are addressed by (x, y, z) with x + y + z <= N - 1, and each face is
 * picked out by one coordinate being zero or by the sum reaching N - 1. Every placement goes
 * through updateOffset, which rewrites the shared center and offset fields, and each mesh comes
 * from PanelBuilder.createMesh given a set of active face names.
 */
package app.tetra;

import java.util.HashSet;
import java.util.Locale;

import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;

import app.model.ForceGraph;
import app.model.PointList;

import geom.Pose;
import geom.PoseTransforms;
import geom.SphericalUtil;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;

import pool.Handle;
import app.workspace.Workspace;

public class CellGenerator extends SurfaceLevel
{
  final private SolverContext names;
  final private Tetrahedron tetra;
  final private Layout layout;
  final private PanelBuilder panels;
  /**
   * Grid anchor: the gyroA direction scaled by sideLength * cellSize * (gridSize - 1);
   * updateOffset subtracts it from every cell position.
   */
  final private Vec3 origin;
  /**
   * Step vectors for one unit of x, y and z, each cellSize times the difference from upperA to
   * upperB, upperC or upperD; set once in the constructor.
   */
  final private Vec3 dx;
  final private Vec3 dy;
  final private Vec3 dz;
  /**
   * Edge vectors from upperB to upperC and to upperD, scaled by cellSize; only addPanelsA reads
   * them, for its panel shift.
   */
  final private Vec3 dxy;
  final private Vec3 dxz;
  /**
   * Scratch vectors written by updateOffset; offset holds the most recent cell's position relative
   * to origin and is read right after each call.
   */
  final private Vec3 center;
  final private Vec3 offset;
  /**
   * Reused for every face panel: set to the face direction with 60 just before each
   * PoseTransforms.fromPose call.
   */
  final private Pose pose;
  /** The level and the cell size (maxZoom), under the names this generator reads them by. */
  final private int gridSize;
  final private double cellSize;

  /**
   * The step vectors must be filled before any add method runs, because updateOffset reads them.
   * The interior pass runs first, then the four face passes, and finish() is called only after all
   * panels are added.
   */
  public CellGenerator(final RenderSettings srcSettings, final boolean force, final SolverContext names,
      final MaterialSet materials, final Tetrahedron tetra, final Layout layout, final PanelBuilder panels,
      final Workspace workspace)
  {
    super(srcSettings, workspace);
    gridSize = srcSettings.level;
    cellSize = srcSettings.maxZoom;
    this.names = names;
    this.tetra = tetra;
    this.layout = layout;
    this.panels = panels;
    origin = new Vec3();
    // The scale grows with gridSize - 1; a 4-cell grid gives 3 * sideLength * cellSize.
    SphericalUtil.toVectorScaled(origin, tetra.gyroA, tetra.sideLength * cellSize * (gridSize - 1));
    dx = new Vec3();
    dy = new Vec3();
    dz = new Vec3();
    dxy = new Vec3();
    dxz = new Vec3();
    center = new Vec3();
    offset = new Vec3();
    pose = new Pose();
    // Each step is cellSize * (upperB - upperA) and so on, so moving one cell along x shifts a
    // panel by the scaled edge from upperA to upperB.
    VecMath.combine2(dx, tetra.upperA, -cellSize, tetra.upperB, cellSize);
    VecMath.combine2(dy, tetra.upperA, -cellSize, tetra.upperC, cellSize);
    VecMath.combine2(dz, tetra.upperA, -cellSize, tetra.upperD, cellSize);
    VecMath.combine2(dxy, tetra.upperB, -cellSize, tetra.upperC, cellSize);
    VecMath.combine2(dxz, tetra.upperB, -cellSize, tetra.upperD, cellSize);

    // Integer arithmetic truncates: gridSize 3 gives 9 * 7 / 2 = 31 and gridSize 4 gives 56; the
    // value is used only for the reservation.
    final int segCount = gridSize * gridSize * 7 / 2;
    reserve(segCount);
    addInteriorPanels(workspace);

    // With force set, only the interior panels are added and no face-specific panels.
    if (!force)
    {
      addPanelsA(workspace);
      addPanelsB(workspace);
      addPanelsC(workspace);
      addPanelsD(workspace);
    }
    finish();
  }

  /**
   * Distance of a cell from face A: zero when x + y + z == N - 1 and negative beyond it, e.g. N =
   * 3 and (1, 0, 1) gives 0.
   */
  static private int lastIndex(final int x, final int y, final int z, final int N)
  {
    return N - 1 - (x + y + z);
  }

  /**
   * This and the next two helpers return x, y and z unchanged, so each is zero on face B, C or D;
   * N and the other coordinates are ignored.
   */
  static private int firstIndex(final int x, final int y, final int z, final int N)
  {
    return x;
  }

  static private int secondIndex(final int x, final int y, final int z, final int N)
  {
    return y;
  }

  static private int thirdIndex(final int x, final int y, final int z, final int N)
  {
    return z;
  }

  /**
   * Adds a panel posed along gyroA for every cell on face A (x + y + z == N - 1) except those with
   * x == 0. Two pooled vectors are borrowed for the shift and released after the loops, so dir and
   * delta must not be kept past the method.
   */
  private void addPanelsA(final Workspace workspace)
  {
    final int N = gridSize;
    final Handle centerHandle = workspace.pool.acquire();
    final Handle offsetHandle = workspace.pool.acquire();
    final Vec3 dir = (Vec3) centerHandle.get();
    final Vec3 delta = (Vec3) offsetHandle.get();
    // One set is reused for every panel; createMesh only tests membership, so clearing it before
    // each use is enough.
    final HashSet active = new HashSet();
    // dir is one third of dxy plus one third of dxz, the same for every cell, added on top of each
    // cell's offset.
    VecMath.combine2(dir, dxy, 1. / 3., dxz, 1. / 3.);

    for (int x = 0; x < N; x += 1)
    {
      for (int y = 0; y < N; y += 1)
      {
        for (int z = 0; z < N; z += 1)
        {
          final int last = lastIndex(x, y, z, gridSize);

          if (last == 0)
          {
            if (x + y + z == N - 1)
            {
              if (x != 0)
              {
                active.clear();
                active.add(names.FACE_A);
                // Names are zero-padded to two digits, e.g. (2, 0, 1) gives 02_00_01 followed by
                // an underscore and the face name.
                final String name = String.format(Locale.US, "%02d_%02d_%02d_%s",
                    new Object[] { x, y, z, names.FACE_A });
                final ForceGraph source = panels.createMesh(active);
                pose.set(tetra.gyroA, 60.);
                // A fresh Transform3 per panel, since each addPanel call receives its own target
                // while pose is shared.
                final Transform3 target = new Transform3();
                PoseTransforms.fromPose(target, pose, workspace);
                updateOffset(x, y, z);
                // delta = offset + dir; this must come after updateOffset, which refreshes offset
                // for this cell.
                VecMath.combine2(delta, offset, 1., dir, 1.);
                target.setTranslation(delta);
                addPanel(name, target, source, new PointList());
              }
            }
          }
        }
      }
    }
    workspace.pool.release(centerHandle);
    workspace.pool.release(offsetHandle);
  }

  /**
   * Same scheme for face B: cells with x == 0 inside the grid, leaving out those with x + y + z ==
   * N - 1; the shift is (dz + dy) / 3 and the pose uses gyroB. For N = 3 this keeps (0,0,0),
   * (0,1,0) and (0,0,1).
   */
  private void addPanelsB(final Workspace workspace)
  {
    final int N = gridSize;
    final Handle centerHandle = workspace.pool.acquire();
    final Handle offsetHandle = workspace.pool.acquire();
    final Vec3 dir = (Vec3) centerHandle.get();
    final Vec3 delta = (Vec3) offsetHandle.get();
    final HashSet active = new HashSet();
    VecMath.combine2(dir, dz, 1. / 3., dy, 1. / 3.);

    for (int x = 0; x < N; x += 1)
    {
      for (int y = 0; y < N; y += 1)
      {
        for (int z = 0; z < N; z += 1)
        {
          final int first = firstIndex(x, y, z, gridSize);

          // Cells with a sum of N or more lie past face A, outside the grid, and are skipped.
          if (x + y + z < gridSize)
          {
            if (first == 0)
            {
              if (x + y + z != gridSize - 1)
              {
                active.clear();
                active.add(names.FACE_B);
                final String name = String.format(Locale.US, "%02d_%02d_%02d_%s",
                    new Object[] { x, y, z, names.FACE_B });
                final ForceGraph source = panels.createMesh(active);
                pose.set(tetra.gyroB, 60.);
                final Transform3 target = new Transform3();
                PoseTransforms.fromPose(target, pose, workspace);
                updateOffset(x, y, z);
                VecMath.combine2(delta, offset, 1., dir, 1.);
                target.setTranslation(delta);
                addPanel(name, target, source, new PointList());
              }
            }
          }
        }
      }
    }
    workspace.pool.release(centerHandle);
    workspace.pool.release(offsetHandle);
  }

  /**
   * Face C version: y == 0 and x + y + z < N - 1, posed with gyroC and shifted by (dz + dx) / 3.
   * Cells with x == 0 are kept, so a cell such as (0,0,0) gets both a B and a C panel.
   */
  private void addPanelsC(final Workspace workspace)
  {
    final int N = gridSize;
    final Handle centerHandle = workspace.pool.acquire();
    final Handle offsetHandle = workspace.pool.acquire();
    final Vec3 dir = (Vec3) centerHandle.get();
    final Vec3 delta = (Vec3) offsetHandle.get();
    final HashSet active = new HashSet();
    VecMath.combine2(dir, dz, 1. / 3., dx, 1. / 3.);

    for (int x = 0; x < N; x += 1)
    {
      for (int y = 0; y < N; y += 1)
      {
        for (int z = 0; z < N; z += 1)
        {
          final int second = secondIndex(x, y, z, gridSize);

          if (x + y + z < gridSize)
          {
            if (second == 0)
            {
              if (x + y + z != gridSize - 1)
              {
                active.clear();
                active.add(names.FACE_C);
                final String name = String.format(Locale.US, "%02d_%02d_%02d_%s",
                    new Object[] { x, y, z, names.FACE_C });
                final ForceGraph source = panels.createMesh(active);
                pose.set(tetra.gyroC, 60.);
                final Transform3 target = new Transform3();
                PoseTransforms.fromPose(target, pose, workspace);
                updateOffset(x, y, z);
                VecMath.combine2(delta, offset, 1., dir, 1.);
                target.setTranslation(delta);
                addPanel(name, target, source, new PointList());
              }
            }
          }
        }
      }
    }
    workspace.pool.release(centerHandle);
    workspace.pool.release(offsetHandle);
  }

  /**
   * Face D version: z == 0 and x + y + z < N - 1, posed with gyroD and shifted by (dx + dy) / 3.
   */
  private void addPanelsD(final Workspace workspace)
  {
    final int N = gridSize;
    final Handle centerHandle = workspace.pool.acquire();
    final Handle offsetHandle = workspace.pool.acquire();
    final Vec3 dir = (Vec3) centerHandle.get();
    final Vec3 delta = (Vec3) offsetHandle.get();
    final HashSet active = new HashSet();
    VecMath.combine2(dir, dx, 1. / 3., dy, 1. / 3.);

    for (int x = 0; x < N; x += 1)
    {
      for (int y = 0; y < N; y += 1)
      {
        for (int z = 0; z < N; z += 1)
        {
          final int third = thirdIndex(x, y, z, gridSize);

          if (x + y + z < gridSize)
          {
            if (third == 0)
            {
              if (x + y + z != gridSize - 1)
              {
                active.clear();
                active.add(names.FACE_D);
                final String name = String.format(Locale.US, "%02d_%02d_%02d_%s",
                    new Object[] { x, y, z, names.FACE_D });
                final ForceGraph source = panels.createMesh(active);
                pose.set(tetra.gyroD, 60.);
                final Transform3 target = new Transform3();
                PoseTransforms.fromPose(target, pose, workspace);
                updateOffset(x, y, z);
                VecMath.combine2(delta, offset, 1., dir, 1.);
                target.setTranslation(delta);
                addPanel(name, target, source, new PointList());
              }
            }
          }
        }
      }
    }
    workspace.pool.release(centerHandle);
    workspace.pool.release(offsetHandle);
  }

  /**
   * Adds one panel per grid cell that touches any face. The transform only gets a translation, the
   * cell offset, with no pose. The mesh shows each touching face, and PanelBuilder draws the
   * others with the hidden mesh.
   */
  private void addInteriorPanels(final Workspace workspace)
  {
    final int N = gridSize;
    final HashSet active = new HashSet();

    for (int x = 0; x < N; x += 1)
    {
      for (int y = 0; y < N; y += 1)
      {
        for (int z = 0; z < N; z += 1)
        {
          final int aSign = lastIndex(x, y, z, gridSize);

          // Given the loop bounds, only aSign >= 0 can reject a cell, so the kept cells are those
          // with x + y + z <= N - 1: N = 3 keeps 10 of 27.
          if (aSign >= 0)
          {
            if (aSign < gridSize)
            {
              final int bSign = firstIndex(x, y, z, gridSize);

              if (bSign >= 0)
              {
                if (bSign < gridSize)
                {
                  final int cSign = secondIndex(x, y, z, gridSize);

                  if (cSign >= 0)
                  {
                    if (cSign < gridSize)
                    {
                      final int dSign = thirdIndex(x, y, z, gridSize);

                      if (dSign >= 0)
                      {
                        if (dSign < gridSize)
                        {
                          // A cell can touch up to four faces: for N = 1 the single cell (0,0,0)
                          // has every index zero and gets A, B, C and D.
                          active.clear();

                          if (aSign == 0)
                          {
                            active.add(names.FACE_A);
                          }

                          if (bSign == 0)
                          {
                            active.add(names.FACE_B);
                          }

                          if (cSign == 0)
                          {
                            active.add(names.FACE_C);
                          }

                          if (dSign == 0)
                          {
                            active.add(names.FACE_D);
                          }

                          // Only cells touching at least one face get a panel
                          if (active.size() != 0)
                          {
                            // For N = 5 the cell (1,1,1) has sum 3 and touches no face, so 34 of
                            // the 35 kept cells get a panel; these names carry no face suffix,
                            // unlike those from the face passes.
                            final String name = String.format(Locale.US, "%02d_%02d_%02d",
                                new Object[] { x, y, z });
                            final ForceGraph source = panels.createMesh(active);
                            final Transform3 target = new Transform3();
                            updateOffset(x, y, z);
                            target.setTranslation(offset);
                            addPanel(name, target, source, new PointList());
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Sets center to x * dx + y * dy + z * dz and offset to center - origin; both are fields, so
   * callers must read offset before the next call.
   */
  private void updateOffset(final int x, final int y, final int z)
  {
    VecMath.combine3(center, dx, x, dy, y, dz, z);
    VecMath.combine2(offset, center, 1., origin, -1.);
  }
}
