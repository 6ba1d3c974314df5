/*
 * Forwards all its arguments to ClosedFlatBase, so construction builds one closed half-chain per
 * material name through LinearChainBuilder.
 */
package lattice.chain;

import app.geometry.params.ShapeC0;
import app.geometry.spec.TaggedEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialC0;

public class ClosedFlatVariantA extends ClosedFlatBase {

	public ClosedFlatVariantA(RenderSettings config,TaggedEntry owner,ShapeC0 param,MaterialC0 ref) {
		super(config,owner,param,ref);
	}
	
}
