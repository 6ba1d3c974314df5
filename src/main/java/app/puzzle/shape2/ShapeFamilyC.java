package app.puzzle.shape2;

import app.chart.mapping.ChartMapperBase;
import app.geometry.params.ShapeBaseThree;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;

/**
 * Família de formas em cantos pentagonais com mapeador de gráfico.
 */
public abstract class ShapeFamilyC extends CornerShape {

// Creation

protected ShapeFamilyC(
  RenderSettings cfg,
  KindedItem spec,
  ShapeBaseThree shape,
  ChartMapperBase mapper
  ) {
  // Passes all arguments unchanged to CornerShape, whose layer counts come from (index - 1) / 2.
  super(cfg, spec, shape, mapper);
  }

} // end ShapeFamilyC
