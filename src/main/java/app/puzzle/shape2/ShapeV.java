/*
 * An axis shape, built through ShapeFamilyD into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.GridMapperGamma;
import app.geometry.params.ShapeV0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;

/**
 * @see GridMapperGamma
 */
public class ShapeV extends ShapeFamilyD {
  
// Creation


public ShapeV(RenderSettings cfg, BaseNode spec, ShapeV0 shape, GridMapperGamma mapper) {
  // The values 4, 4 and 4 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 4, 4, 4);
  }


} // end ShapeV
