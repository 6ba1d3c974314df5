package app.geometry.materials;

import app.geometry.params.DodecaRingBase;
import app.geometry2.AbstractNamedSet;
import app.workspace.Workspace;
import debug.Assert;
import indexing.IndexUtil;

/**
 * The twelve faces of a dodecahedral puzzle: the two poles and the two rings of five, under the
 * names the polar label sets colour, each registered with its sphere point and projected copy
 * from the shape's parameters.
 */
public class LinearMaterialSet extends AbstractNamedSet {

    public LinearMaterialSet(DodecaRingBase shape, Workspace workspace) {
        super(workspace);
        register("ZpPolus", shape.apex, shape.projectedApex);
        register("ZpXy054", shape.upperRing0, shape.projectedUpperRing0);
        register("ZpXy126", shape.upperRing1, shape.projectedUpperRing1);
        register("ZpXy198", shape.upperRing2, shape.projectedUpperRing2);
        register("ZpXy270", shape.upperRing3, shape.projectedUpperRing3);
        register("ZpXy342", shape.upperRing4, shape.projectedUpperRing4);
        register("ZnPolus", shape.lowerApex, shape.projectedLowerApex);
        register("ZnXy018", shape.lowerRing0, shape.projectedLowerRing0);
        register("ZnXy090", shape.lowerRing1, shape.projectedLowerRing1);
        register("ZnXy162", shape.lowerRing2, shape.projectedLowerRing2);
        register("ZnXy234", shape.lowerRing3, shape.projectedLowerRing3);
        register("ZnXy306", shape.lowerRing4, shape.projectedLowerRing4);

        if (size() != 12) {
            Assert.fail();
        }
        IndexUtil.buildIndex(ordered, this, workspace);
    }
}
