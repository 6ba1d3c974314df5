/*
 * Forwards all four arguments to OpenChainBase, so ChainBuilder builds open loops whose interior
 * faces are unflagged.
 */
package lattice.chain;

import app.geometry.params.ShapeA0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialA0;

public class OpenChainVariantA extends OpenChainBase {

	public OpenChainVariantA(RenderSettings config,BaseNode owner,ShapeA0 param,MaterialA0 ref) {
		super(config,owner,param,ref);
	}
	
	
}
