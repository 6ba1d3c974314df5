/*
 * Calls ChainBuilder with closed set to false for AbstractNode specs, so only the two outermost
 * faces of each loop are flagged.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseTen;
import app.geometry.spec.AbstractNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseTen;

public abstract class OpenFlatBase extends ChainBuilder {
	
	protected OpenFlatBase(RenderSettings config,AbstractNode node,ShapeBaseTen param,MaterialBaseTen ref) {
		super(config,node,param,ref,false);
	}






}
