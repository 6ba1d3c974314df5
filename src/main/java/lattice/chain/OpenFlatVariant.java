/*
 * Passes its settings, leaf, shape and material to OpenFlatBase; the inherited ChainBuilder
 * constructor then builds open segment loops.
 */
package lattice.chain;

import app.geometry.params.ShapeBaseEleven;
import app.geometry.spec.AbstractLeaf;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseEleven;

public class OpenFlatVariant extends OpenFlatBase {

	public OpenFlatVariant(RenderSettings config,AbstractLeaf leaf,ShapeBaseEleven param,MaterialBaseEleven ref) {
		super(config,leaf,param,ref);
	}

}
