/*
 * Calls ChainBuilder with closed set to true for LabeledEntry specs, giving the interior faces of
 * every loop top and side flags.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseSeven;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecG;

public abstract class ClosedChainBase2 extends ChainBuilder {

	protected ClosedChainBase2(RenderSettings config,LabeledEntry entry,ShapeBaseSeven param,WeightSpecG ref) {
		super(config,entry,param,ref,true);
	}
	
	
}
