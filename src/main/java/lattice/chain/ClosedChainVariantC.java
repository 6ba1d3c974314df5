/*
 * Forwards all four arguments to ClosedChainBase2, so ChainBuilder builds loops whose interior
 * faces carry top and side flags.
 */
package lattice.chain;

import app.geometry.params.ShapeF0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecF0;

public class ClosedChainVariantC extends ClosedChainBase2 {

	public ClosedChainVariantC(RenderSettings config,LabeledEntry owner,ShapeF0 param,WeightSpecF0 ref) {
		super(config,owner,param,ref);
	}
	
}
