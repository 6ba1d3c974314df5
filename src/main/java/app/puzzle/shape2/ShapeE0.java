/*
 * A corner shape: the arguments pass unchanged through ShapeFamilyI to CornerShape, which takes
 * its layer counts from the previous and current indices.
 */
package app.puzzle.shape2;

import app.chart.mapping.BucketMapperAlpha;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;

/**
 * @see BucketMapperAlpha
 */
public class ShapeE0 extends ShapeFamilyI {
  
// Creation

public ShapeE0(RenderSettings cfg, KindedEntry spec, app.geometry.params.ShapeE0 shape, BucketMapperAlpha mapper) {
  super(cfg, spec, shape, mapper);
  }


} // end ShapeE0
