/*
 * An axis shape, built through ShapeFamilyD into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.GridMapperBeta;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;

/**
 * @see GridMapperBeta
 */
public class ShapeB0 extends ShapeFamilyD {
  
// Creation


public ShapeB0(RenderSettings cfg, BaseNode spec, app.geometry.params.ShapeB0 shape, GridMapperBeta mapper) {
  // The Zp chords get 4 as their sixth Segment argument, while the Xp and Yp chords get 2.
  super(cfg, spec, shape, mapper, 2, 2, 4);
  }


} // end ShapeB0
