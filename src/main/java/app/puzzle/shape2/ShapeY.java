/*
 * An axis shape, built through ShapeFamilyD into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.GridMapperDelta;
import app.geometry.params.ShapeY0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;

/***
 * @see GridMapperDelta
 */
public class ShapeY extends ShapeFamilyD {

// Creation

public ShapeY(RenderSettings cfg, BaseNode spec, ShapeY0 shape, GridMapperDelta mapper) {
  // The values 2, 2 and 2 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 2, 2, 2);
  }

} // end ShapeY
