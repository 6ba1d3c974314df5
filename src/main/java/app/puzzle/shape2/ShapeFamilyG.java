package app.puzzle.shape2;

import app.chart.mapping.ScaledMapperBase;
import app.geometry.params.ShapeBaseSeven;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;

/**
 * Família de formas por eixos X, Y e Z com mapeador escalado.
 */
public abstract class ShapeFamilyG extends AxisGridShape {
  
  // Creation
  
protected  ShapeFamilyG(
  RenderSettings cfg,
  LabeledEntry spec,
  ShapeBaseSeven shape,
  ScaledMapperBase mapper,
  int f_xNChords,
  int f_yNChords,
  int f_zNChords
  ) {
  // Forwards the three chord counts in X, Y, Z order. AxisGridShape passes each one to its own
  // axis's chords.
  super(cfg, spec, shape, mapper, f_xNChords, f_yNChords, f_zNChords);
  }

} // end ShapeFamilyG
