/*
 * A corner shape: the arguments pass unchanged through ShapeFamilyC to CornerShape, which takes
 * its layer counts from the previous and current indices.
 */
package app.puzzle.shape2;

import app.chart.mapping.ChartMapperGamma;
import app.geometry.params.ShapeR0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;

/**
 * @see ChartMapperGamma
 */
public class ShapeR 
    extends ShapeFamilyC {
  
// Creation


public ShapeR(RenderSettings cfg, KindedItem spec, ShapeR0 shape, ChartMapperGamma mapper) {
  super(cfg, spec, shape, mapper);
  }

}// end ShapeR
