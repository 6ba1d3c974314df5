/*
 * Forwards all four arguments to OpenMixedBase, so MixedChainBuilder builds open loops with
 * unflagged interior faces.
 */
package lattice.chain;

import app.geometry.params.ShapeX0;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialX0;

public class OpenMixedVariantA extends OpenMixedBase {

	public OpenMixedVariantA(RenderSettings config,KindedNode node,ShapeX0 param,MaterialX0 ref) {
		super(config,node,param,ref);
	}

}
