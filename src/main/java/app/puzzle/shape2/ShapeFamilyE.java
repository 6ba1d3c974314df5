package app.puzzle.shape2;

import app.chart.mapping.RangeMapperBase;
import app.geometry.params.ShapeBaseFive;
import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;

/**
 * Família de formas polares com mapeador de faixas.
 */
public abstract class ShapeFamilyE extends PoleShape {
  
  // Creation

protected ShapeFamilyE(
  RenderSettings cfg,
  TaggedNode spec,
  ShapeBaseFive shape,
  RangeMapperBase mapper
  ) {
  // Passes all arguments unchanged to PoleShape, which requires an odd apex index of at least 3.
  super(cfg, spec, shape, mapper);
  }
  

} // end ShapeFamilyE
