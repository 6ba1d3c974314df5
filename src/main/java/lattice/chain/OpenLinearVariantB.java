/*
 * Forwards its arguments to ClosedMixedBase, whose MixedChainBuilder parent builds loops with
 * closed set to true during construction.
 */
package lattice.chain;

import app.geometry.params.ShapeP0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialP0;

public class OpenLinearVariantB extends ClosedMixedBase {

	public OpenLinearVariantB(RenderSettings config,KindedItem item,ShapeP0 param,MaterialP0 ref) {
		super(config,item,param,ref);
	}

	
}
