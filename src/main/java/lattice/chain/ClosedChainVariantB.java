/*
 * Passes settings, owner, shape and material straight to ClosedChainBase2, which builds closed
 * ChainBuilder loops during construction.
 */
package lattice.chain;

import app.geometry.params.ShapeD0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.GridMaterial;

public class ClosedChainVariantB extends ClosedChainBase2 {

	public ClosedChainVariantB(RenderSettings config,LabeledEntry owner,ShapeD0 param,GridMaterial ref) {
		super(config,owner,param,ref);
	}

}
