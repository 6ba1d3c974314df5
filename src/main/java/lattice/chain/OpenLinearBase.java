/*
 * Calls LinearChainBuilder with closed set to false, so in each half-chain only the first
 * segment's start face carries any flags.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseFive;
import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecE;

public abstract class OpenLinearBase extends LinearChainBuilder {

	protected OpenLinearBase(RenderSettings config,TaggedNode entry,ShapeBaseFive param,WeightSpecE ref) {
		super(config,entry,param,ref,false);
	}

	
}
