package app.puzzle.shape2;

import app.chart.mapping.TiledMapperBase;
import app.geometry.params.ShapeBaseEight;
import app.geometry.spec.TaggedEntry;
import app.geometry2.RenderSettings;

/**
 * Família de formas polares com mapeador em ladrilhos.
 */
public abstract class ShapeFamilyH extends PoleShape {
  
  // Creation
  
protected  ShapeFamilyH(
  RenderSettings cfg,
  TaggedEntry spec,
  ShapeBaseEight shape,
  TiledMapperBase mapper
  ) {
  // Passes all arguments unchanged to PoleShape, which requires an odd apex index of at least 3.
  super(cfg, spec, shape, mapper);
  }
  
} // end ShapeFamilyH
