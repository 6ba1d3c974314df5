/*
 * Only forwards its arguments to ClosedChainBase2; the ChainBuilder constructor builds the segment
 * loops with closed set to true.
 */
package lattice.chain;

import app.geometry.params.ShapeH0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecH0;

public class ClosedChainVariantD extends ClosedChainBase2 {

	public ClosedChainVariantD(RenderSettings config,LabeledEntry owner,ShapeH0 param,WeightSpecH0 ref) {
		super(config,owner,param,ref);
	}
	
}
