/*
 * Adds nothing to ClosedChainBase; construction forwards all four arguments, and ChainBuilder
 * builds the loops with closed set to true.
 */
package lattice.chain;

import app.geometry.params.ShapeQ0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialQ0;

public class ClosedAxisVariantB extends ClosedChainBase {

	public ClosedAxisVariantB(RenderSettings config,LabeledItem item,ShapeQ0 param,MaterialQ0 ref) {
		super(config,item,param,ref);
	}
	
}
