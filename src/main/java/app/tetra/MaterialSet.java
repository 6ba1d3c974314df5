package app.tetra;

import geom.Color;
import geom.Vec3;

import symmetry.SymmetryBase;

/**
 * Registers one color per face name plus the hidden name, and the colors are static and shared by
 * every instance. The hidden entry is needed because low-level hidden meshes are built under that
 * name.
 */
public class MaterialSet extends SymmetryBase
{
  private static final Color colorA = new Color(COLOR_A);
  private static final Color colorB = new Color(COLOR_B);
  private static final Color colorC = new Color(COLOR_C);
  private static final Color colorD = new Color(COLOR_D);
  private static final Color colorHidden = new Color(COLOR_HIDDEN);

  public MaterialSet(final SolverContext names)
  {
    super(names);
    putColor(names.FACE_A, colorA);
    putColor(names.FACE_B, colorB);
    putColor(names.FACE_C, colorC);
    putColor(names.FACE_D, colorD);
    putColor(names.HIDDEN, colorHidden);
  }

  /**
   * Writes the colour the named face shows into rgb as red, green and blue, the form the panel
   * builder draws with; a name without a colour leaves rgb as it is.
   */
  public void setCorner(final String name, final Vec3 rgb, final boolean locked)
  {
    final Color color = new Color((float) rgb.x, (float) rgb.y, (float) rgb.z);
    setColor(name, color, locked);
    rgb.set(color.red, color.green, color.blue);
  }
}
