/*
 * Passes closed as true to MixedChainBuilder for KindedEntry specs, so interior segment faces
 * carry top and side flags in every loop built.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseNine;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseNine;

public abstract class ClosedMixedVariantBase extends MixedChainBuilder {

	protected ClosedMixedVariantBase(RenderSettings config,KindedEntry node,ShapeBaseNine param,MaterialBaseNine ref) {
		super(config,node,param,ref,true);
	}

	
}
