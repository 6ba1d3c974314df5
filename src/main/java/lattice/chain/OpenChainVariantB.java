/*
 * Only passes its arguments to OpenChainBase; ChainBuilder then builds open segment loops at
 * construction.
 */
package lattice.chain;

import app.geometry.params.ShapeB0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialB0;

public class OpenChainVariantB extends OpenChainBase {

	public OpenChainVariantB(RenderSettings config,BaseNode owner,ShapeB0 param,MaterialB0 ref) {
		super(config,owner,param,ref);
	}

}
