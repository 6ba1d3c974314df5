package app.puzzle.shape2;

import app.chart.mapping.BucketMapperBase;
import app.geometry.params.ShapeBaseNine;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;

/**
 * Família de formas em cantos pentagonais com mapeador por grupos.
 */
public abstract class ShapeFamilyI 
    extends CornerShape {
  
// Creation

protected ShapeFamilyI(
  RenderSettings cfg,
  KindedEntry spec,
  ShapeBaseNine shape,
  BucketMapperBase mapper
  ) {
  // Passes all arguments unchanged to CornerShape, whose layer counts come from (index - 1) / 2.
  super(cfg, spec, shape, mapper);
  }

} // end ShapeFamilyI
