/*
 * Adds nothing to OpenMixedBase; its loops come from MixedChainBuilder, built at construction with
 * closed set to false.
 */
package lattice.chain;

import app.geometry.params.ShapeZ0;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialZ0;

public class OpenMixedVariantB extends OpenMixedBase {

	public OpenMixedVariantB(RenderSettings config,KindedNode node,ShapeZ0 param,MaterialZ0 ref) {
		super(config,node,param,ref);
	}

}
