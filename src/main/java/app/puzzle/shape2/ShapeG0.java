/*
 * A corner shape: the arguments pass unchanged through ShapeFamilyI to CornerShape, which takes
 * its layer counts from the previous and current indices.
 */
package app.puzzle.shape2;

import app.chart.mapping.BucketMapperBeta;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;

/***
 * @see BucketMapperBeta
 */
public class ShapeG0 extends ShapeFamilyI {
  
// Creation


public ShapeG0(RenderSettings cfg, KindedEntry spec, app.geometry.params.ShapeG0 shape, BucketMapperBeta mapper) {
  super(cfg, spec, shape, mapper);
  }


} // end ShapeG0
