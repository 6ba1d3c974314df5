/*
 * Calls ChainBuilder with closed set to false, so interior segment faces get no top, bottom or
 * side flags; only the outer ends do.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseFour;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.BoundaryMaterial;

public abstract class OpenChainBase extends ChainBuilder {

	protected OpenChainBase(RenderSettings config,BaseNode owner,ShapeBaseFour param,BoundaryMaterial ref) {
		super(config,owner,param,ref,false);
	}
	
	
}
