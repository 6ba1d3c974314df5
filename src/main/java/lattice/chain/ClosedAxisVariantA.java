/*
 * Passes its settings, item, shape and material unchanged to ClosedChainBase, so the inherited
 * ChainBuilder builds loops with closed interior faces.
 */
package lattice.chain;

import app.geometry.params.ShapeO0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialO0;

public class ClosedAxisVariantA extends ClosedChainBase {

	public ClosedAxisVariantA(RenderSettings config,LabeledItem item,ShapeO0 param,MaterialO0 ref) {
		super(config,item,param,ref);
	}
	
}
