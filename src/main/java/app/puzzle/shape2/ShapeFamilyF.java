package app.puzzle.shape2;

import app.chart.mapping.LinearMapperBase;
import app.geometry.params.ShapeBaseSix;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;

/**
 * Família de formas em cantos pentagonais com mapeador linear.
 */
public abstract class ShapeFamilyF 
    extends CornerShape {


// Creation


protected ShapeFamilyF(
  RenderSettings cfg,
  KindedNode spec,
  ShapeBaseSix shape,
  LinearMapperBase mapper
  ) {
  // Passes all arguments unchanged to CornerShape, whose layer counts come from (index - 1) / 2.
  super(cfg, spec, shape, mapper);
  }


} // end ShapeFamilyF
