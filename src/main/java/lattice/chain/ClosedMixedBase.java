/*
 * Calls MixedChainBuilder with closed set to true, so interior faces of both the Z chains and the
 * half-chains get top and side flags.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseThree;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MeshMaterial;

public abstract class ClosedMixedBase extends MixedChainBuilder {

	protected ClosedMixedBase(RenderSettings config,KindedItem item,ShapeBaseThree param,MeshMaterial mesh) {
		super(config,item,param,mesh,true);
	}

	
}
