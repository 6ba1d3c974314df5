/*
 * Derives the slice geometry from the configured level: a two-digit label, an angle and a (0, 0)
 * origin per slice, which SegmentConstraints registers by label, plus the center and top points it
 * registers for the up tag. It also fills edgeCounts and cornerCounts, which TurnGenerator reads
 * per ring index as how many rings a turn spans, with 0 meaning no turn.
 */
package app.galbetra;

import java.util.ArrayList;
import java.util.Locale;

import app.geometry2.AxisBase;
import app.geometry2.RenderSettings;

import geom.Point2;

import debug.Assert;

import app.workspace.Workspace;

// Layout of the cube's slices: labels, angles and turn patterns.
public class SliceLayout extends AxisBase {
  public SliceLayout(RenderSettings cfg, Workspace ws) {
    super(cfg, ws);

    // Record some data.
    this.sliceCount = cfg.level;

    // Create handle positions.
    this.centerPoint = new Point2(0, 0);
    this.topPoint = new Point2(90, 0);
    this.labels = new ArrayList<>(this.sliceCount);
    this.angles = new ArrayList<>(this.sliceCount);
    this.origins = new ArrayList<>(this.sliceCount);
    this.edgeCounts = new ArrayList<>(this.sliceCount);
    this.cornerCounts = new ArrayList<>(this.sliceCount);

    // Angle offset of the slices.
    this.offsetAngle = 360.0 / this.sliceCount + 45.0;

    for (int i = 0; i < this.sliceCount; i ++) {
      this.labels.add(String.format(Locale.US, "%02d", i));

      // Angles step by 360/n from the offset without wrapping, so 4 slices get 135, 225, 315 and
      // 405.
      final Point2 angle = new Point2(90, i * 360.0 / this.sliceCount + this.offsetAngle);
      this.angles.add(angle);

      final Point2 term = new Point2(0, 0);
      this.origins.add(term);
    }

    // Create reference arrays.
    if (this.sliceCount % 6 == 0 && this.sliceCount >= 12) {
      SliceLayout.fillTriplePattern(this.edgeCounts, this.sliceCount);
    }
    else if (this.sliceCount % 8 == 0 && this.sliceCount >= 16) {
      SliceLayout.fillQuadPattern(this.edgeCounts, this.sliceCount);
    }
    else {
      SliceLayout.fillUnitPattern(this.edgeCounts, this.sliceCount);
    }

    // Up to 12 slices use interval 2, up to 16 use 4, up to 24 use 6, and above 24 the list stays
    // empty; a count not divisible by its interval, such as 14 with 4, trips the assertion.
    if (this.sliceCount <= 12) {
      SliceLayout.fillSpacedPattern(this.cornerCounts, this.sliceCount, 2);
    }
    else if (this.sliceCount <= 16) {
      SliceLayout.fillSpacedPattern(this.cornerCounts, this.sliceCount, 4);
    }
    else if (this.sliceCount <= 18) {
      SliceLayout.fillSpacedPattern(this.cornerCounts, this.sliceCount, 6);
    }
    else if (this.sliceCount <= 24) {
      SliceLayout.fillSpacedPattern(this.cornerCounts, this.sliceCount, 6);
    }

    // Set initial view.
    this.view.rotation.set(180, 50, 120);
    this.view.zoom = 1.1;
  }

  // ** methods - static

  protected static void fillTriplePattern(ArrayList<Integer> list, int total) {
    // Fills array. Inserts [1 2 0] until elements run out...
    list.clear();
    if (total % 6 != 0) Assert.fail();
    // Adding total / 3 groups of three gives exactly total entries, so 12 slices take four groups.
    final int pairCount = total / 3;
    for (int i = 0; i < pairCount; i ++) {
      list.add(1);
      list.add(2);
      list.add(0);
    }
  }

  protected static void fillQuadPattern(ArrayList<Integer> list, int total) {
    // Fills array. Inserts [1 1 2 0] until elements run out...
    list.clear();
    if (total % 8 != 0) Assert.fail();
    final int pairCount = total / 4;
    for (int i = 0; i < pairCount; i ++) {
      list.add(1);
      list.add(1);
      list.add(2);
      list.add(0);
    }
  }

  protected static void fillUnitPattern(ArrayList<Integer> list, int total) {
    // Fills array.
    list.clear();
    for (int i = 0; i < total; i ++) {
      list.add(1);
    }
  }

  protected static void fillSpacedPattern(ArrayList<Integer> list, int total, int interval) {
    // Fills array. Inserts [n 0 0 ... 0] until elements run out...
    list.clear();
    if (total % interval != 0) Assert.fail();
    // With 12 slices and interval 2, pairCount is 6, so indices 0 and 6 hold 6 and the other ten
    // hold 0: interval nonzero entries, each equal to total / interval.
    final int pairCount = total / interval;
    for (int i = 0; i < total; i ++) {
      if (i % pairCount == 0) {
        list.add(pairCount);
      }
      else {
        list.add(0);
      }
    }
  }

  // ** members

  public final int sliceCount;

  public final Point2 centerPoint;
  public final Point2 topPoint;

  public final ArrayList<String> labels;

  public final ArrayList<Point2> angles;
  public final ArrayList<Point2> origins;
  public final ArrayList<Integer> edgeCounts;
  public final ArrayList<Integer> cornerCounts;

  public final double offsetAngle;


  // ** overrides - derived classes

  @Override
  public int getCount() {
    return 1;
  }
}
