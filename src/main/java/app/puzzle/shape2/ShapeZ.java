/*
 * A corner shape: the arguments pass unchanged through ShapeFamilyF to CornerShape, which takes
 * its layer counts from the previous and current indices.
 */
package app.puzzle.shape2;

import app.chart.mapping.LinearMapperBeta;
import app.geometry.params.ShapeZ0;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;

/**
 * @see LinearMapperBeta
 */
public class ShapeZ extends ShapeFamilyF {

public ShapeZ(RenderSettings cfg, KindedNode spec, ShapeZ0 shape, LinearMapperBeta mapper) {
  super(cfg, spec, shape, mapper);
  }

} // end ShapeZ
