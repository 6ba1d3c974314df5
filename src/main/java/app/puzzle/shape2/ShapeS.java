/*
 * An axis shape, built through ShapeFamilyA into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.CodedMapperGamma;
import app.geometry.params.ShapeS0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;

/***
 * @see CodedMapperGamma
 */
public class ShapeS extends ShapeFamilyA {

public ShapeS(RenderSettings cfg, LabeledItem spec, ShapeS0 shape, CodedMapperGamma mapper) {
  // The values 2, 2 and 2 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 2, 2, 2);
  }

} // end ShapeS
