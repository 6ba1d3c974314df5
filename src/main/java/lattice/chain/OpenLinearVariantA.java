/*
 * Extends ClosedMixedVariantBase, so MixedChainBuilder builds its loops with closed set to true;
 * the constructor only forwards its arguments.
 */
package lattice.chain;

import app.geometry.params.ShapeE0;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.LatticeMaterial;

public class OpenLinearVariantA extends ClosedMixedVariantBase {

	public OpenLinearVariantA(RenderSettings config,KindedEntry owner,ShapeE0 param,LatticeMaterial ref) {
		super(config,owner,param,ref);
	}

}
