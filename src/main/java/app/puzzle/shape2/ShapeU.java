/*
 * A polar shape: the arguments pass unchanged through ShapeFamilyE to PoleShape, which needs an
 * odd apex index of at least 3.
 */
package app.puzzle.shape2;

import app.chart.mapping.RangeMapperAlpha;
import app.geometry.params.ShapeU0;
import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;

/**
 * @see RangeMapperAlpha
 */
public class ShapeU extends ShapeFamilyE {
  

// Creation


public ShapeU(RenderSettings cfg, TaggedNode spec, ShapeU0 shape, RangeMapperAlpha mapper) {
  super(cfg, spec, shape, mapper);
  }

}// end ShapeU
