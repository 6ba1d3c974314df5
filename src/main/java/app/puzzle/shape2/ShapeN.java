/*
 * A polar shape: the arguments pass unchanged through ShapeFamilyB to PoleShape, which needs an
 * odd apex index of at least 3.
 */
package app.puzzle.shape2;

import app.chart.mapping.ProjectedMapperAlpha;
import app.geometry.params.ShapeN0;
import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;

/**
 * @see ProjectedMapperAlpha
 */
public class ShapeN extends ShapeFamilyB {
  
// Creation

public  ShapeN(
  RenderSettings cfg,
  TaggedItem spec,
  ShapeN0 shape,
  ProjectedMapperAlpha mapper
  ) {
  super(cfg, spec, shape, mapper);
  }

}// end ShapeN
