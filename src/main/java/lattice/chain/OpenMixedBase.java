/*
 * Calls MixedChainBuilder with closed set to false, so only the outer faces of the Z chains and
 * half-chains carry flags.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseSix;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecF;

public abstract class OpenMixedBase extends MixedChainBuilder {

	protected OpenMixedBase(RenderSettings config,KindedNode node,ShapeBaseSix param,WeightSpecF ref) {
		super(config,node,param,ref,false);
	}
	
	
}
