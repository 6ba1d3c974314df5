/*
 * Extends ClosedMixedVariantBase and forwards its arguments, so MixedChainBuilder builds its Z
 * chains and half-chains with closed set to true.
 */
package lattice.chain;

import app.geometry.params.ShapeG0;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecG0;

public class ClosedLinearVariantB extends ClosedMixedVariantBase {

	public ClosedLinearVariantB(RenderSettings config,KindedEntry node,ShapeG0 param,WeightSpecG0 ref) {
		super(config,node,param,ref);
	}

}
