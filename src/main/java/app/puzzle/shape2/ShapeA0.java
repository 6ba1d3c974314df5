/*
 * An axis shape, built through ShapeFamilyD into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.GridMapperAlpha;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;

/**
 * @see GridMapperAlpha
 */
public class ShapeA0 extends ShapeFamilyD {
  
// Creation


public ShapeA0(RenderSettings cfg, BaseNode spec, app.geometry.params.ShapeA0 shape, GridMapperAlpha mapper) {
  // The values 2, 2 and 2 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 2, 2, 2);
  }


} // end ShapeA0
