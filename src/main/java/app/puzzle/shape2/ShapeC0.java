/*
 * A polar shape: the arguments pass unchanged through ShapeFamilyH to PoleShape, which needs an
 * odd apex index of at least 3.
 */
package app.puzzle.shape2;

import app.chart.mapping.ChartMapperAlpha;
import app.geometry.spec.TaggedEntry;
import app.geometry2.RenderSettings;

/**
 * @see ChartMapperAlpha
 */
public class ShapeC0 extends ShapeFamilyH {
  
// Creation


public ShapeC0(RenderSettings cfg, TaggedEntry spec, app.geometry.params.ShapeC0 shape, ChartMapperAlpha mapper) {
  super(cfg, spec, shape, mapper);
  }


} // end ShapeC0
