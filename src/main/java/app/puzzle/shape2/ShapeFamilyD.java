package app.puzzle.shape2;

import app.chart.mapping.GridMapperBase;
import app.geometry.params.ShapeBaseFour;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;

/**
 * Família de formas por eixos X, Y e Z com mapeador de grade.
 */
public abstract class ShapeFamilyD 
    extends AxisGridShape {
  
// Creation

protected  ShapeFamilyD(
  RenderSettings settings,
  BaseNode spec,
  ShapeBaseFour shape,
  GridMapperBase mapper,
  int f_xNChords,
  int f_yNChords,
  int f_zNChords
  ) {
  // Forwards the three chord counts in X, Y, Z order. AxisGridShape passes each one to its own
  // axis's chords.
  super(settings, spec, shape, mapper, f_xNChords, f_yNChords, f_zNChords);
  }

} // end ShapeFamilyD
