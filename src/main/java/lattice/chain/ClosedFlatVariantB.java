/*
 * Extends ClosedLinearBase and only forwards its arguments, so LinearChainBuilder builds closed
 * half-chains when it is constructed.
 */
package lattice.chain;

import app.geometry.params.ShapeN0;
import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialN0;

public class ClosedFlatVariantB extends ClosedLinearBase {

	public ClosedFlatVariantB(RenderSettings config,TaggedItem entry,ShapeN0 param,MaterialN0 ref) {
		super(config,entry,param,ref);
	}

	
}
