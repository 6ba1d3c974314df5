/*
 * An axis shape, built through ShapeFamilyG into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.ScaledMapperAlpha;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;

/**
 * @see ScaledMapperAlpha
 */
public class ShapeD0 extends ShapeFamilyG {
  
// Creation


public ShapeD0(RenderSettings cfg, LabeledEntry spec, app.geometry.params.ShapeD0 shape, ScaledMapperAlpha mapper) {
  // The values 4, 4 and 4 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 4, 4, 4);
  }


} // end ShapeD0
