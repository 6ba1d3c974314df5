/*
 * Extends OpenLinearBase and forwards its arguments, so LinearChainBuilder builds open half-chains
 * in which only the first start face is flagged.
 */
package lattice.chain;

import app.geometry.params.ShapeU0;
import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialU0;

public class OpenFlatVariantB extends OpenLinearBase {

	public OpenFlatVariantB(RenderSettings config,TaggedNode node,ShapeU0 param,MaterialU0 ref) {
		super(config,node,param,ref);
	}

}
