/*
 * Only passes its arguments to ClosedMixedBase, so MixedChainBuilder builds closed Z chains and
 * half-chains at construction.
 */
package lattice.chain;

import app.geometry.params.ShapeR0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialR0;

public class OpenLinearVariantC extends ClosedMixedBase {

	public OpenLinearVariantC(RenderSettings config,KindedItem item,ShapeR0 param,MaterialR0 ref) {
		super(config,item,param,ref);
	}

}
