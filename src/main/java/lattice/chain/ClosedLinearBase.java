/*
 * Fixes the closed flag to true for LinearChainBuilder, so every loop built at construction gets
 * top and side flags on its interior faces.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseTwo;
import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseTwo;

public abstract class ClosedLinearBase extends LinearChainBuilder {

	protected ClosedLinearBase(RenderSettings config,TaggedItem entry,ShapeBaseTwo param,MaterialBaseTwo ref) {
		super(config,entry,param,ref,true);
	}
	
	
}
