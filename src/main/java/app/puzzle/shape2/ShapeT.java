/*
 * An axis shape, built through ShapeFamilyA into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.CodedMapperDelta;
import app.geometry.params.ShapeT0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;

/***
 * @see CodedMapperDelta
 */
public class ShapeT extends ShapeFamilyA {

public ShapeT(RenderSettings cfg, LabeledItem spec, ShapeT0 shape, CodedMapperDelta mapper) {
  // The Zp chords get 4 as their sixth Segment argument, while the Xp and Yp chords get 2.
  super(cfg, spec, shape, mapper, 2, 2, 4);
  }

} // end ShapeT
