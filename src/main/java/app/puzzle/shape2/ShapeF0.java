/*
 * An axis shape, built through ShapeFamilyG into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.ScaledMapperBeta;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;

/***
 * @see ScaledMapperBeta
 */
public class ShapeF0 extends ShapeFamilyG {
  
// Creation


public ShapeF0(RenderSettings cfg, LabeledEntry spec, app.geometry.params.ShapeF0 shape, ScaledMapperBeta mapper) {
  // The values 2, 2 and 2 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 2, 2, 2);
  }


} // end ShapeF0
