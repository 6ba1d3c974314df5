/*
 * An axis shape that takes ShapeBaseTen directly and is built through ShapeFamilyJ into
 * AxisGridShape.
 */
package app.puzzle.shape2;

import app.chart.mapping.IndexedMapperBase;
import app.geometry.params.ShapeBaseTen;
import app.geometry.spec.AbstractNode;
import app.geometry2.RenderSettings;

/**
 * @see IndexedMapperBase
 */
public class ShapeJ0 extends ShapeFamilyJ {
  
// Creation


public ShapeJ0(RenderSettings cfg, AbstractNode spec, ShapeBaseTen shape, IndexedMapperBase mapper) {
  // The values 4, 4 and 4 become the sixth Segment argument of the Xp, Yp and Zp chords.
  super(cfg, spec, shape, mapper, 4, 4, 4);
  }


} // end ShapeJ0
