package app.puzzle.shape2;

import app.chart.mapping.ProjectedMapperBase;
import app.geometry.params.ShapeBaseTwo;
import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;

/**
 * Família de formas polares com mapeador projetado.
 */
public abstract class ShapeFamilyB extends PoleShape {

  // Creation
  
protected  ShapeFamilyB(
  RenderSettings cfg,
  TaggedItem spec,
  ShapeBaseTwo shape,
  ProjectedMapperBase mapper
  ) {
  // Passes all arguments unchanged to PoleShape, which requires an odd apex index of at least 3.
  super(cfg, spec, shape, mapper);
  }
  
} // end ShapeFamilyB
