/*
 * Registers seven handles with the symmetry base: the six signed axis tags, each with its own
 * color, plus the hidden tag that ConstraintBuilder puts on its bridge and ring constraints.
 */
package app.galbetra;

import geom.Color;

import symmetry.SymmetryBase;

public class ControlSet extends SymmetryBase {
  // ** contants

  private static final Color xpHandle = new Color(SymmetryBase.xpColor);
  /**
   * Each color is built once, when the class loads, from the matching base-class constant, and
   * every instance shares it.
   */
  private static final Color xnHandle = new Color(SymmetryBase.xnColor);
  private static final Color ypHandle = new Color(SymmetryBase.ypColor);
  private static final Color ynHandle = new Color(SymmetryBase.ynColor);
  private static final Color zpHandle = new Color(SymmetryBase.zpColor);
  private static final Color znHandle = new Color(SymmetryBase.znColor);
  private static final Color hiddenHandle = new Color(SymmetryBase.hiddenColor);

  // ** constructor

  public ControlSet(Controls cons) {
    super(cons);

    // Create symmetry handles.
    this.addHandle(cons.axisXp, ControlSet.xpHandle);
    this.addHandle(cons.axisXn, ControlSet.xnHandle);
    this.addHandle(cons.axisYp, ControlSet.ypHandle);
    this.addHandle(cons.axisYn, ControlSet.ynHandle);
    this.addHandle(cons.axisZp, ControlSet.zpHandle);
    this.addHandle(cons.axisZn, ControlSet.znHandle);

    // Hidden handle - helpers for computations.
    this.addHandle(cons.hiddenTag, ControlSet.hiddenHandle);
  }
}
