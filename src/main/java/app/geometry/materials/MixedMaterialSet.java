package app.geometry.materials;

import app.geometry.params.PentagonBase;
import app.geometry2.AbstractNamedSet;
import app.workspace.Workspace;
import debug.Assert;
import indexing.IndexUtil;

/**
 * The seven faces of a pentagonal prism puzzle: the two poles and the ring of five, under the
 * names the ring label sets colour, each registered with its sphere point and projected copy from
 * the shape's parameters.
 */
public class MixedMaterialSet extends AbstractNamedSet {

    public MixedMaterialSet(PentagonBase shape, Workspace workspace) {
        super(workspace);
        register("Zp", shape.topPole, shape.projectedTopPole);
        register("Zn", shape.bottomPole, shape.projectedBottomPole);
        register("Xy000", shape.ring0, shape.projectedRing0);
        register("Xy072", shape.ring1, shape.projectedRing1);
        register("Xy144", shape.ring2, shape.projectedRing2);
        register("Xy216", shape.ring3, shape.projectedRing3);
        register("Xy288", shape.ring4, shape.projectedRing4);

        if (size() != 7) {
            Assert.fail();
        }
        IndexUtil.buildIndex(ordered, this, workspace);
    }
}
