package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.params.ShapeBaseThree;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MeshMaterial;
import app.shape.AbstractShapeSetC;
import app.workspace.Workspace;
import axislabels.RingLabels;
import lattice.chain.ClosedMixedBase;

/** Base class for patch builders that keep four reusable scratch entries. */
public abstract class AbstractGridMesh extends PatchBuilderBase {
    /**
     * Allocated once per instance and final, so subclasses reuse these four entries rather than
     * allocating new ones; a value held in one lasts only until the next write.
     */
    protected final ConstraintEntry tmpA = new ConstraintEntry();
    protected final ConstraintEntry tmpB = new ConstraintEntry();
    protected final ConstraintEntry tmpC = new ConstraintEntry();
    protected final ConstraintEntry tmpD = new ConstraintEntry();

    protected AbstractGridMesh(RenderSettings settings, KindedItem spec, RingLabels labels, ShapeBaseThree shapeParams, MeshMaterial material, ClosedMixedBase chain, AbstractShapeSetC shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
    }
}
