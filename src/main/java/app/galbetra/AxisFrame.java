/*
 * Holds twelve fixed Point2 handle positions, a pole and an origin for each signed axis, which
 * AxisConstraints pairs with the axis tags; none of them changes after construction.
 */
package app.galbetra;

import app.geometry2.AxisBase;
import app.geometry2.RenderSettings;

import geom.Point2;

import app.workspace.Workspace;

// Holds the handle positions of the axis coordinate system.
public class AxisFrame extends AxisBase {
  // ** constants

  // Create handle positions.
  public final Point2 axisXpPole;
  public final Point2 axisXnPole;
  public final Point2 axisYpPole;
  public final Point2 axisYnPole;
  public final Point2 axisZpOrigin;
  public final Point2 axisZnOrigin;

  public final Point2 axisXpOrigin;
  public final Point2 axisXnOrigin;
  public final Point2 axisYpOrigin;
  public final Point2 axisYnOrigin;
  public final Point2 axisZpPole;
  public final Point2 axisZnPole;

  // ** constructor

  public AxisFrame(RenderSettings cfg, Workspace ws) {
    super(cfg, ws);

    // Create handle positions.
    this.axisXpPole = new Point2(90, 0);
    // The four X and Y poles share a first value of 90 and sit 90 apart in the second: 0, 180, 90
    // and -90.
    this.axisXnPole = new Point2(90, 180);
    this.axisYpPole = new Point2(90, 90);
    this.axisYnPole = new Point2(90, -90);
    this.axisZpOrigin = new Point2(0, 0);
    this.axisZnOrigin = new Point2(180, 0);

    // Each positive X or Y tag gets origin (0, 0) and each negative one gets (180, 0), the same
    // pair the Z origins use above.
    this.axisXpOrigin = new Point2(0, 0);
    this.axisXnOrigin = new Point2(180, 0);
    this.axisYpOrigin = new Point2(0, 0);
    this.axisYnOrigin = new Point2(180, 0);
    this.axisZpPole = new Point2(90, 180);
    this.axisZnPole = new Point2(90, 0);
  }

  // ** overrides - derived classes

  @Override
  public int getCount() {
    return 1;
  }
}
