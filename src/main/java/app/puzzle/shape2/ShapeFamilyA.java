package app.puzzle.shape2;

import app.chart.mapping.CodedMapperBase;
import app.geometry.params.ShapeBaseOne;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;

/**
 * Família de formas por eixos X, Y e Z com mapeador codificado.
 */
public abstract class ShapeFamilyA extends AxisGridShape {
  
// Creation

protected  ShapeFamilyA(
  RenderSettings cfg,
  LabeledItem spec,
  ShapeBaseOne shape,
  CodedMapperBase mapper,
  int xNChords,
  int yNChords,
  int zNChords
  ) {
  // Passes all arguments unchanged to AxisGridShape, chord counts in X, Y, Z order.
  super(cfg, spec, shape, mapper, xNChords, yNChords, zNChords);
  }

} // end ShapeFamilyA
