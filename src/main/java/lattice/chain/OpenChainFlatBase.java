/*
 * A ChainBuilder subclass that builds its loops with closed set to false, leaving interior faces
 * unflagged while the outer ends stay fully flagged.
 */
package lattice.chain;

import app.geometry.params.ShapeW0;
import app.geometry.spec.SpecH;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialW0;

public class OpenChainFlatBase extends ChainBuilder {

	public OpenChainFlatBase(RenderSettings config,SpecH entry,ShapeW0 param,MaterialW0 mesh) {
		super(config,entry,param,mesh,false);
	}


}
