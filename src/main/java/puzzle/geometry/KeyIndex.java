package puzzle.geometry;

import app.geometry2.AbstractNamedSet;
import app.workspace.Workspace;
import debug.Assert;

/**
 * The five axes of a triangular prism by name: each axis direction from GeometryBase paired with
 * its link, Zp and Zn first, then the side directions at 0, 120 and 240 degrees.
 */
public class KeyIndex extends AbstractNamedSet {
    public KeyIndex(LevelData names, GeometryBase base, Workspace workspace) {
        super(workspace);
        register(names.Zp, base.origin, base.rotX);
        register(names.Zn, base.flipped, base.rotXFlip);
        register(names.Xy000, base.axisA, base.rotZ);
        register(names.Xy120, base.axisB, base.rotZFlipA);
        register(names.Xy240, base.axisC, base.rotZFlipB);
        if (size() != 5) Assert.fail();
    }
}
