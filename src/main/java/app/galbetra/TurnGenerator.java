package app.galbetra;

import java.util.ArrayList;
import java.util.Locale;

import app.geometry.ConstraintEntry;
import app.geometry.LayoutSolver;
import app.geometry.LayoutState;
import app.geometry.PointLoop;
import app.geometry.Segment;

import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;

import app.model.ForceGraph;
import app.model.PointList;
import app.model.TrajectoryBuilder;

import geom.Transform3;
import geom.Vec3;

import debug.Assert;

import app.workspace.Workspace;

// Builds Move objects from physical geometry.
public class TurnGenerator extends SurfaceLevel {
  // ** members

  // Reference arrays.
  private final SliceLayout sliceLayout;
  private final ConstraintBuilder ringSet;
  private final GalbeTra pieceSolver;

  // Temporary data.
  private final ArrayList<Object> tempList;
  private final LayoutState tempMove;
  private final Vec3 tempVector;

  // ** constructor

  public TurnGenerator(RenderSettings cfg, ControlSet set, SliceLayout slices, ConstraintBuilder ringData, AxisHandleSet axes, GalbeTra pieces, Workspace ws) {
    // Initialize super.
    super(cfg, ws);

    // Keep reference arrays.
    this.sliceLayout = slices;
    this.ringSet = ringData;
    this.pieceSolver = pieces;

    // Initialize arrays.
    this.tempList = new ArrayList<Object>(16);

    // Initialize variables.
    this.tempMove = new LayoutState();
    this.tempVector = new Vec3();

    // Build moves.
    this.reserve(100);
    // The six axis center entries are appended to the constraint list of every generated move.
    final ArrayList constraints = axes.centerChain;
    this.addEdgeTurns(constraints, ws);
    // Edge turns are added before corner turns, and build() runs only after both.
    this.addCornerTurns(constraints, ws);

    this.build();
  }

  // ** methods

  protected void addEdgeTurns(ArrayList moveConstraints, Workspace ws) {
    // Builds the edge turns.
    final int constraintCount = moveConstraints.size();
    if (constraintCount <= 0) Assert.fail();

    // Get layout for the outer ring.
    final int outerRing = this.ringSet.points.size() - 1;
    // The last loop in ringSet.points is the outer ring, and every index below it is a single-item
    // inner loop.
    if (outerRing <= 0) Assert.fail();

    final PointLoop pointLoop = this.ringSet.points.get(outerRing);
    final int sliceCount = pointLoop.items.size();
    final ArrayList<Integer> parallelTurns = this.sliceLayout.edgeCounts;
    // edgeCounts needs one entry per inner loop, i.e. one per slice of the layout.
    if (parallelTurns.size() != outerRing) Assert.fail();

    // Generate the turn list.
    for (int i = 0; i < sliceCount; i ++) {
      // Avoid the midsection twist..
      if (sliceCount / 2 == i) {
        // The middle item is skipped here and used by the corner turns instead. For 3 items this
        // skips index 1.
        continue;
      }

      // Get slice instance.
      final Segment sliceTurnPlane = pointLoop.items.get(i);

      // Add a single turn loop.
      for (int r = 0; r < outerRing; r ++) {
        // Skip if there is no turn.
        if (parallelTurns.get(r) <= 0) continue;

        final PointLoop ring1 = this.ringSet.points.get(r % outerRing);
        // The span wraps around. With 12 inner loops, r = 11 and a count of 2 give (11 + 2 - 1) %
        // 12 = 0. A count of 1 makes ring2 the same loop as ring1.
        final PointLoop ring2 = this.ringSet.points.get((r + parallelTurns.get(r) - 1) % outerRing);
        if (ring1.items.size() != 1) Assert.fail();
        if (ring2.items.size() != 1) Assert.fail();

        // Create the move tag.
        final String moveTag = String.format(Locale.US, "[%02d_%02d]", i, r);

        final Segment inx = ring1.items.get(0);
        final Segment iny = ring2.items.get(0);

        // tempList, tempMove and tempVector are overwritten on every iteration.
        this.tempList.clear();

        this.tempList.add(inx.end);
        this.tempList.add(iny.start);

        // Items before the middle contribute their end, and items after it contribute their start.
        if (sliceCount / 2 > i) {
          this.tempList.add(sliceTurnPlane.end);
        }
        else {
          this.tempList.add(sliceTurnPlane.start);
        }

        for (int m = 0; m < constraintCount; m ++) {
          final ConstraintEntry option = (ConstraintEntry) moveConstraints.get(m);
          this.tempList.add(option);
        }

        // Autolayout the move.
        LayoutSolver.layoutAll(this.tempMove, this.tempList, ws);

        // Compute the centroid of the move.
        LayoutSolver.computeCentroid(this.tempMove);

        // Get move vector.
        final ForceGraph mod = this.pieceSolver.sweepPoint(this.tempVector, this.tempMove, ws);

        // Create a transform for constraints.
        final Transform3 transform = new Transform3();
        // tempVector holds what sweepPoint just wrote. The transform and the trajectory both use
        // it, and each move gets its own new Transform3.
        transform.setTranslation(this.tempVector);

        // Add the move with path sweep.
        final PointList points = TrajectoryBuilder.buildPoints(this.tempMove, this.tempVector);
        this.addTurn(moveTag, transform, mod, points);
      }
    }
  }

  protected void addCornerTurns(ArrayList moveConstraints, Workspace ws) {
    // Builds the corner turns.
    final int constraintCount = moveConstraints.size();
    if (constraintCount <= 0) Assert.fail();

    // Get layout for the outer ring.
    final int outerRing = this.ringSet.points.size() - 1;
    if (outerRing <= 0) Assert.fail();

    final PointLoop pointLoop = this.ringSet.points.get(outerRing);
    final int sliceCount = pointLoop.items.size();
    final ArrayList<Integer> diagonalTurns = this.sliceLayout.cornerCounts;
    // cornerCounts must match the inner loop count. SliceLayout leaves it empty above 24 slices,
    // which fails here.
    if (diagonalTurns.size() != outerRing) Assert.fail();

    // Choose a corner.
    final int cornerIndex = sliceCount / 2;
    final Segment cornerLine = pointLoop.items.get(cornerIndex);

    // Add a single turn loop.
    for (int r = 0; r < outerRing; r ++) {
      // Skip if there is no turn.
      if (diagonalTurns.get(r) <= 0) continue;

      final PointLoop ring1 = this.ringSet.points.get(r % outerRing);
      final PointLoop ring2 = this.ringSet.points.get((r + diagonalTurns.get(r) - 1) % outerRing);
      if (ring1.items.size() != 1) Assert.fail();
      if (ring2.items.size() != 1) Assert.fail();

      // Create the move tag.
      final String moveTag = String.format(Locale.US, "[%02d_%02d]", cornerIndex, r);

      final Segment inx = ring1.items.get(0);
      final Segment iny = ring2.items.get(0);

      this.tempList.clear();

      this.tempList.add(inx.end);
      this.tempList.add(iny.start);

      // Corner turns use both ends of the middle line, where edge turns use only one end.
      this.tempList.add(cornerLine.start);
      this.tempList.add(cornerLine.end);

      for (int m = 0; m < constraintCount; m ++) {
        final ConstraintEntry option = (ConstraintEntry) moveConstraints.get(m);
        this.tempList.add(option);
      }

      // Autolayout the move.
      LayoutSolver.layoutAll(this.tempMove, this.tempList, ws);

      // Compute the centroid of the move.
      LayoutSolver.computeCentroid(this.tempMove);

      // Get move vector.
      final ForceGraph mod = this.pieceSolver.sweepPoint(this.tempVector, this.tempMove, ws);

      // Create a transform for constraints.
      final Transform3 transform = new Transform3();
      transform.setTranslation(this.tempVector);

      // Add the move with path sweep.
      final PointList points = TrajectoryBuilder.buildPoints(this.tempMove, this.tempVector);
      this.addTurn(moveTag, transform, mod, points);
    }
  }
}
