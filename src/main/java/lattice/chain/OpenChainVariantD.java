/*
 * Adds nothing to OpenChainBase; its loops come from ChainBuilder with closed set to false.
 */
package lattice.chain;

import app.geometry.params.ShapeY0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialY0;

public class OpenChainVariantD extends OpenChainBase {

	public OpenChainVariantD(RenderSettings config,BaseNode owner,ShapeY0 param,MaterialY0 ref) {
		super(config,owner,param,ref);
	}

}
