/*
 * A corner shape: the arguments pass unchanged through ShapeFamilyF to CornerShape, which takes
 * its layer counts from the previous and current indices.
 */
package app.puzzle.shape2;

import app.chart.mapping.LinearMapperAlpha;
import app.geometry.params.ShapeX0;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;

/**
 * @see LinearMapperAlpha
 */
public class ShapeX extends ShapeFamilyF {

public ShapeX(RenderSettings cfg, KindedNode spec, ShapeX0 shape, LinearMapperAlpha mapper) {
  super(cfg, spec, shape, mapper);
  }

} // end ShapeX
