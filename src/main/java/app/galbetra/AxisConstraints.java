/*
 * Registers each of the six signed axis tags from Controls with a pair of AxisFrame handle
 * positions in the named set, then asserts that exactly six entries result.
 */
package app.galbetra;

import app.geometry2.AbstractNamedSet;

import app.workspace.Workspace;

import debug.Assert;

// Associates the axis tags with their handle positions.
public class AxisConstraints extends AbstractNamedSet {
  public AxisConstraints(Controls cons, AxisFrame axis, Workspace ws) {
    // Initialize super.
    super(ws);

    // Associate the vectors.
    this.register(cons.axisXp, axis.axisXpPole, axis.axisXpOrigin);
    this.register(cons.axisXn, axis.axisXnPole, axis.axisXnOrigin);
    this.register(cons.axisYp, axis.axisYpPole, axis.axisYpOrigin);
    this.register(cons.axisYn, axis.axisYnPole, axis.axisYnOrigin);
    // The Z tags pass the origin before the pole, the reverse of the X and Y calls above.
    this.register(cons.axisZp, axis.axisZpOrigin, axis.axisZpPole);
    this.register(cons.axisZn, axis.axisZnOrigin, axis.axisZnPole);

    if (this.size() != 6) Assert.fail();
  }
}
