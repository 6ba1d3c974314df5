/*
 * An axis shape, built through ShapeFamilyA into AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.CodedMapperAlpha;
import app.geometry.params.ShapeO0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;

/**
 * @see CodedMapperAlpha
 */
public class ShapeO extends ShapeFamilyA {

// Creation


public ShapeO(RenderSettings cfg, LabeledItem spec, ShapeO0 shape, CodedMapperAlpha mapper) {
  // The values 4, 4 and 4 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 4, 4, 4);
  }

} // end ShapeO
