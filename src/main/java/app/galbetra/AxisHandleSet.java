/*
 * Turns each signed axis tag into one ConstraintEntry in centerChain, in the order +X, -X, +Y, -Y,
 * +Z, -Z; TurnGenerator appends every entry of that chain to each turn it lays out.
 */
package app.galbetra;

import app.geometry.ConstraintEntry;
import app.geometry.SweepBase;

import app.geometry2.RenderSettings;

import geom.Vec3;

// Setup for axis centering points. (+X, -X, +Y, -Y, +Z, -Z)
public class AxisHandleSet extends SweepBase {
  public AxisHandleSet(RenderSettings cfg, Controls cons, AxisConstraints cstr) {
    // Initialize super.
    super(cfg);

    // Add the axes.
    this.centerChain.ensureCapacity(6);
    // All six planes sit at 1.5 times the configured maximum zoom, so a maxZoom of 2 puts each at
    // offset 3.
    this.addAxisHandle(cons.axisXp, cfg.maxZoom * 1.5, cstr);
    this.addAxisHandle(cons.axisXn, cfg.maxZoom * 1.5, cstr);
    this.addAxisHandle(cons.axisYp, cfg.maxZoom * 1.5, cstr);
    this.addAxisHandle(cons.axisYn, cfg.maxZoom * 1.5, cstr);
    this.addAxisHandle(cons.axisZp, cfg.maxZoom * 1.5, cstr);
    this.addAxisHandle(cons.axisZn, cfg.maxZoom * 1.5, cstr);
  }

  private void addAxisHandle(String tag, double zoom, AxisConstraints cstr) {
    // Records the constraints for alignment and snapping.
    final Vec3 current = cstr.getStartVector(tag);

    final ConstraintEntry centerPoint = new ConstraintEntry();
    centerPoint.plane.normal.copy(current);
    centerPoint.plane.offset = zoom;
    centerPoint.bounds.hasTop = true;
    centerPoint.bounds.hasBottom = true;
    centerPoint.bounds.hasSide = true;
    centerPoint.bounds.tag = tag;
    this.centerChain.add(centerPoint);
  }
}
