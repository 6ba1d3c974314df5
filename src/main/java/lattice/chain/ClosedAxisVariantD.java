/*
 * Its constructor only passes its arguments up to ClosedChainBase, so the loops come from
 * ChainBuilder with interior faces closed.
 */
package lattice.chain;

import app.geometry.params.ShapeT0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialT0;

public class ClosedAxisVariantD extends ClosedChainBase {

	public ClosedAxisVariantD(RenderSettings config,LabeledItem item,ShapeT0 param,MaterialT0 ref) {
		super(config,item,param,ref);
	}
	
}
