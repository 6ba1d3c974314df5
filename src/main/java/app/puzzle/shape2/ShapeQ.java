/*
 * An axis shape, built through ShapeFamilyA into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.CodedMapperBeta;
import app.geometry.params.ShapeQ0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;

/***
 * @see CodedMapperBeta
 */
public class ShapeQ extends ShapeFamilyA {
  
// Creation


public ShapeQ(RenderSettings cfg, LabeledItem spec, ShapeQ0 shape, CodedMapperBeta mapper) {
  // The values 2, 2 and 2 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 2, 2, 2);
  }


} // end ShapeQ
