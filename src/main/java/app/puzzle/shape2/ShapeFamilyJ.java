package app.puzzle.shape2;

import app.chart.mapping.IndexedMapperBase;
import app.geometry.params.ShapeBaseTen;
import app.geometry.spec.AbstractNode;
import app.geometry2.RenderSettings;

/**
 * Família de formas por eixos X, Y e Z com mapeador indexado.
 */
public abstract class ShapeFamilyJ extends AxisGridShape {
  
  // Creation
  
protected  ShapeFamilyJ(
  RenderSettings cfg,
  AbstractNode spec,
  ShapeBaseTen shape,
  IndexedMapperBase mapper,
  int f_xNChords,
  int f_yNChords,
  int f_zNChords
  ) {
  // Forwards the three chord counts in X, Y, Z order. AxisGridShape passes each one to its own
  // axis's chords.
  super(cfg, spec, shape, mapper, f_xNChords, f_yNChords, f_zNChords);
  }

} // end ShapeFamilyJ
