/*
 * Hands settings, owner, shape and material to OpenChainBase, whose ChainBuilder parent builds
 * open loops.
 */
package lattice.chain;

import app.geometry.params.ShapeV0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialV0;

public class OpenChainVariantC extends OpenChainBase {

	public OpenChainVariantC(RenderSettings config,BaseNode owner,ShapeV0 param,MaterialV0 ref) {
		super(config,owner,param,ref);
	}

}
