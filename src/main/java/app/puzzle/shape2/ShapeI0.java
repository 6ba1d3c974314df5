/*
 * An axis shape, built through ShapeFamilyG into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.ScaledMapperDelta;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;

/**
 * @see ScaledMapperDelta
 */
public class ShapeI0 extends ShapeFamilyG {
  
// Creation


public ShapeI0(RenderSettings cfg, LabeledEntry spec, app.geometry.params.ShapeI0 shape, ScaledMapperDelta mapper) {
  // The Zp chords get 4 as their sixth Segment argument, while the Xp and Yp chords get 2.
  super(cfg, spec, shape, mapper, 2, 2, 4);
  }


} // end ShapeI0
