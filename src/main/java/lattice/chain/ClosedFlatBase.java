/*
 * Calls LinearChainBuilder with closed set to true, so each half-chain built for a material name
 * gets top and side flags on its interior faces.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseEight;
import app.geometry.spec.TaggedEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseEight;

public abstract class ClosedFlatBase extends LinearChainBuilder {

	protected ClosedFlatBase(RenderSettings config,TaggedEntry entry,ShapeBaseEight param,MaterialBaseEight ref) {
		super(config,entry,param,ref,true);
	}
	
	
}
