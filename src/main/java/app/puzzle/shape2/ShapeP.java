/*
 * A corner shape: the arguments pass unchanged through ShapeFamilyC to CornerShape, which takes
 * its layer counts from the previous and current indices.
 */
package app.puzzle.shape2;

import app.chart.mapping.ChartMapperBeta;
import app.geometry.params.ShapeP0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;

/**
 * @see ChartMapperBeta
 */
public class ShapeP extends ShapeFamilyC {
  
// Creation


public ShapeP(RenderSettings cfg, KindedItem spec, ShapeP0 shape, ChartMapperBeta mapper) {
  super(cfg, spec, shape, mapper);
  }


} // end ShapeP
