package app.galbetra;

import java.util.ArrayList;

import app.geometry.PointLoop;
import app.geometry.Segment;

import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;

import app.model.PointList;

import geom.Point2;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;

import render.Painter;

import debug.Assert;

import pool.Handle;
import app.workspace.Workspace;

public class MoveValidator extends AbstractOptimizer {
  // ** constructor

  public MoveValidator(RenderSettings cfg, Controls cons, SliceLayout slices, SegmentConstraints constraints, ConstraintBuilder ringData, TurnGenerator moves, Workspace ws, Painter pnt) {
    // Initialize super.
    super(cfg, moves, ws);

    // Record data.
    this.controlSet = cons;
    this.layout = slices;
    this.constraintSet = constraints;
    this.ringSet = ringData;
  }

  // ** methods

  private boolean crossesPlane(Vec3 normal, Transform3 transform, PointList points, Workspace ws) {
    // Projects each point to the plane. Finds the range that overlaps the normal.
    Handle hv = ws.pool.acquire();
    Vec3 temporary = (Vec3) hv.get();

    // Represent the positions with ranges.
    final int pointCount = points.points.size();
    // The range starts at 0, so it always contains zero. A single point at +5 gives [0, 5], which
    // counts as positive only.
    double nMin = 0;
    double nMax = 0;

    for (int i = 0; i < pointCount; i ++) {
      // Get hit point on plane.
      final Vec3 pos = (Vec3) points.points.get(i);
      // Each sample is transformed before it is projected onto the normal.
      transform.transformPoint(temporary, pos);

      // Get range of normal.
      final double x = VecMath.dot(temporary, normal);
      nMin = Math.min(nMin, x);
      nMax = Math.max(nMax, x);
    }

    ws.pool.release(hv);

    // Determine exact crossing.
    final boolean isNegative = nMin < -0.001;
    final boolean isPositive = nMax > +0.001;

    // This also fails when the point list is empty, since both bounds stay at 0.
    if (!(isNegative || isPositive)) {
      // All points lie on the plane.
      Assert.fail();
    }

    // True only when points lie beyond 0.001 on both sides of the plane.
    return (isNegative && isPositive);
  }

  public Vec3 lookupVector(String tag) {
    // Returns the line for the constraint.
    return this.constraintSet.getStartVector(tag);
  }

  @Override
  public Point2 findBody(String tag) {
    // Returns the body position for the constraint.
    return this.constraintSet.getBody(tag);
  }

  @Override
  public boolean isValid(Workspace ws) {
    // Returns True to indicate that this is usable.
    return this.checkForward(ws);
  }

  @Override
  public int evaluateTerm(String tag, Vec3 pos) {
    // Returns the index of the matching turn, or -1.

    int turnCount = -1;

    // The up tag is compared case-insensitively, as in checkName.
    if (tag.equalsIgnoreCase(this.controlSet.upTag)) {
      // Select a slice layer for the turn.
      final Vec3 cen = this.lookupVector(tag);
      final double width = VecMath.dot(pos, cen);

      // Get the ring of slices for the tag.
      final PointLoop ring = this.ringSet.points.get(this.constraintSet.indexOf(tag));
      // The ring is chosen by the tag's index in constraintSet, so the ring order must follow the
      // tag order there.
      final int slicerCount = ring.items.size();
      if (slicerCount <= 0) Assert.fail();

      // Find a turn that fits.
      for (int m = 0; m < slicerCount; m ++) {
        final Segment select = ring.items.get(m);
        final double cut = select.plane.offset;

        // The first ring item whose plane offset lies within weight * 0.001 of the projected width
        // wins.
        final boolean available = Math.abs(width - cut) < this.weight * 0.001;
        if (available) {
          turnCount = m;
          break;
        }
      }
    }
    else {
      // Other tags give 0 only for a strictly positive dot. A zero or negative dot gives -1.
      final double dot = VecMath.dot(pos, this.lookupVector(tag));
      final boolean available = dot > 0;
      if (available) {
        turnCount = 0;
      }
    }

    return turnCount;
  }

  @Override
  public boolean isConverged() {
    // Never reports convergence.
    return false;
  }

  // ** validators

  @Override
  public boolean checkName(String handle, Workspace ws) {
    // Returns True, if this is valid.

    // The up tag is always allowed.
    if (handle.equalsIgnoreCase(this.controlSet.upTag)) {
      // The up tag skips the plane test entirely.
      return true;
    }

    final Vec3 startVector = this.constraintSet.getStartVector(handle);
    final ArrayList<Transform3> matrixList = this.getSavedPositions();
    final ArrayList<PointList> samplePoints = this.getLimits();
    final int pairCount = matrixList.size();
    // Saved positions and limits are paired by index. With both empty, every name passes.
    if (samplePoints.size() != pairCount) Assert.fail();

    // Make sure that no element strongly crosses the normal vector.
    for (int m = 0; m < pairCount; m ++) {
      final boolean crossed = this.crossesPlane(
          startVector,
          matrixList.get(m),
          samplePoints.get(m),
          ws);

      // The first strong crossing rejects the name.
      if (crossed) {
        // Forbid switching if this crosses a plane.
        return false;
      }
    }

    // Done.
    return true;
  }

  @Override
  public boolean checkLimits(Workspace ws) {
    // Always valid.
    return true;
  }

  // ** members

  // User constraints.
  private final Controls controlSet;
  private final SliceLayout layout;
  private final ConstraintBuilder ringSet;
  private final SegmentConstraints constraintSet;
}
