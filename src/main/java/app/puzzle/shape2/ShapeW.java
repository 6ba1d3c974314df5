/*
 * An axis shape that extends AxisGridShape directly, with no family class in between.
 */
package app.puzzle.shape2;

import app.chart.mapping.TiledMapperAlpha;
import app.geometry.params.ShapeW0;
import app.geometry.spec.LabeledSpec;
import app.geometry2.RenderSettings;

/**
 * @see TiledMapperAlpha
 */
public class ShapeW extends AxisGridShape {
  

// Creation


public ShapeW(RenderSettings cfg, LabeledSpec spec, ShapeW0 shape, TiledMapperAlpha mapper) {
  // The values 4, 4 and 4 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 4, 4, 4);
  }


}// end ShapeW
