/*
 * Fixes closed to true for ChainBuilder, so every interior segment face it builds gets its top and
 * side flags set.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseOne;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseOne;

public abstract class ClosedChainBase extends ChainBuilder {

	protected  ClosedChainBase(RenderSettings config,LabeledItem item,ShapeBaseOne param,MaterialBaseOne ref) {
		super(config,item,param,ref,true);
	}
	
	
	
}
