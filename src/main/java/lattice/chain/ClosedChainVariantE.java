/*
 * Hands settings, owner, shape and material to ClosedChainBase2, so construction fills closed
 * segment loops through ChainBuilder.
 */
package lattice.chain;

import app.geometry.params.ShapeI0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialI0;

public class ClosedChainVariantE extends ClosedChainBase2 {

	public ClosedChainVariantE(RenderSettings config,LabeledEntry owner,ShapeI0 param,MaterialI0 ref) {
		super(config,owner,param,ref);
	}
	
}
