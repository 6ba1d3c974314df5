/*
 * Forwards its settings, item, shape and material to ClosedChainBase, whose ChainBuilder
 * constructor builds closed segment loops during construction.
 */
package lattice.chain;

import app.geometry.params.ShapeS0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialS0;

public class ClosedAxisVariantC extends ClosedChainBase {

	public ClosedAxisVariantC(RenderSettings config,LabeledItem item,ShapeS0 param,MaterialS0 ref) {
		super(config,item,param,ref);
	}
	
}
