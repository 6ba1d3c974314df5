/*
 * Builds the points list of PointLoops that the turn code reads: one bridge loop per slice joining
 * its start vector to the next slice's, then one ring loop cutting the up vector into three
 * slices. TurnGenerator treats the last loop as the outer ring and the bridge loops as
 * single-segment rings, and MoveValidator looks loops up by a tag's index in SegmentConstraints.
 */
package app.galbetra;

import java.util.ArrayList;

import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;

import app.geometry2.RenderSettings;

import geom.Vec3;
import geom.VecMath;

import debug.Assert;

// Builds the slice constraints of the cube.
public class ConstraintBuilder extends ProfileBase {
  // ** constructor

  public ConstraintBuilder(RenderSettings cfg, Controls cons, SliceLayout slices, SegmentConstraints cstrs) {
    // Initialize super.
    super(cfg);

    // Create the starting constraints.
    this.points.clear();
    final int segmentCount = cstrs.size();
    this.points.ensureCapacity(segmentCount + 1);
    // Bridges go in first so the up ring lands last, at index size minus one, where TurnGenerator
    // expects the outer ring.
    this.addHiddenConstraints(this.points, cons, slices, cstrs);
    // The ring always gets three slices here, whatever the layout's slice count.
    this.addUpConstraint(this.points, 3, cons, cstrs);
  }

  // ** methods - static

  public static void addPairConstraint(PointLoop constraints, Vec3 v1, Vec3 v2, String tag) {
    // Establish face of the piece to align to the vectors.
    final double ti = 0;
    // Negating zero gives -0.0, which compares equal to 0, so both face offsets match the middle
    // plane's zero offset.
    final double to = -ti;

    constraints.reset();
    constraints.items.ensureCapacity(1);
    Segment axis;

    // Add alignment pair between the two vectors.
    axis = new Segment();
    // The start face points along v2 and the end face against v1, while the middle normal is the
    // normalized sum v1 + v2, halfway between them when both have equal length.
    VecMath.scale(axis.start.plane.normal, v2, +1);
    VecMath.scale(axis.end.plane.normal, v1, -1);
    VecMath.combine2(axis.plane.normal, v2, +1, v1, +1);
    VecMath.normalize(axis.plane.normal);
    axis.start.plane.offset = ti;
    axis.end.plane.offset = to;
    axis.plane.offset = 0;
    axis.start.bounds.hasTop = true;
    axis.start.bounds.hasBottom = true;
    axis.start.bounds.hasSide = true;
    axis.start.bounds.tag = tag;
    axis.end.bounds.hasTop = true;
    axis.end.bounds.hasBottom = true;
    axis.end.bounds.hasSide = true;
    axis.end.bounds.tag = tag;
    constraints.items.add(axis);
  }

  /**
   * Pairs each slice handle with the next by name order and wraps the last back to the first, so 4
   * slices give (0,1), (1,2), (2,3), (3,0); only the first sliceCount names are used.
   */
  public void addHiddenConstraints(ArrayList output, Controls cons, SliceLayout slices, SegmentConstraints cstrs) {
    // Generates the helper constraints between neighbouring slices.
    final int handleCount = cstrs.size();
    final ArrayList<String> handleList = cstrs.getNames();
    if (handleList.size() != handleCount) Assert.fail();

    // Get configuration.
    final int sliceCount = slices.sliceCount;
    // A zero slice count would make the integer modulo below divide by zero.
    if (sliceCount <= 0) Assert.fail();

    // Generate the points.
    for (int i = 0; i < sliceCount; i ++) {
      // Get the alignment pair.
      final String a = handleList.get((i + 0) % sliceCount);
      final String b = handleList.get((i + 1) % sliceCount);
      final Vec3 v1 = cstrs.getStartVector(a);
      final Vec3 v2 = cstrs.getStartVector(b);

      // Add to list.
      final PointLoop bridge = new PointLoop();
      ConstraintBuilder.addPairConstraint(bridge, v1, v2, cons.hiddenTag);
      output.add(bridge);
    }
  }

  public void addUpConstraint(ArrayList output, int sliceCount, Controls cons, SegmentConstraints cstrs) {
    // Generates the ring constraints along the up vector.
    final int handleCount = cstrs.size();
    final ArrayList<String> handleList = cstrs.getNames();
    if (handleList.size() != handleCount) Assert.fail();

    // Insert "up" vector of cube.
    final Vec3 v = cstrs.getStartVector(cons.upTag);
    final PointLoop bounds = new PointLoop();
    this.addRingConstraints(bounds, sliceCount, v, cons.hiddenTag);
    output.add(bounds);
  }

  /**
   * Centres the slices on zero: with t at half the count, slice i spans t - i to t - i - 1
   * tolerance units with its middle at t - i - 0.5, so 3 slices get middles at 1.0, 0 and -1.0.
   */
  public void addRingConstraints(PointLoop ringConstraints, int sliceCount, Vec3 v, String onTag) {
    // Split the up vector into slices.
    ringConstraints.reset();
    if (sliceCount <= 0) Assert.fail();

    final double r = this.tolerance;
    ringConstraints.items.ensureCapacity(sliceCount);
    final double t = (1.0 * sliceCount) / 2;

    for (int i = 0; i < sliceCount; i ++) {
      // Slice boundaries and middle.
      final double ti = t - i;
      final double to = t - (i + 1);
      final double tm = t - (i + 0.5);

      // Init constraint.
      final Segment axis = new Segment();
      VecMath.scale(axis.start.plane.normal, v, +1);
      VecMath.scale(axis.end.plane.normal, v, -1);
      VecMath.scale(axis.plane.normal, v, +1);

      // Configure the slice offsets.
      axis.start.plane.offset = ti * r;
      // The end normal is -v, so its offset is negated too; slice 0 of 3 gets start 1.5 and end
      // -0.5 tolerance units.
      axis.end.plane.offset = -(to * r);
      // MoveValidator.evaluateTerm picks a slice by comparing a position's dot product with the up
      // vector against this middle offset.
      axis.plane.offset = tm * r;

      // Generate bounds.
      axis.start.bounds.hasTop = true;
      axis.start.bounds.hasBottom = false;
      axis.start.bounds.hasSide = true;
      axis.start.bounds.tag = onTag;
      axis.end.bounds.hasTop = true;
      axis.end.bounds.hasBottom = false;
      axis.end.bounds.hasSide = true;
      axis.end.bounds.tag = onTag;
      ringConstraints.items.add(axis);
    }
  }
}
