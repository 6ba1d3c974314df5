package app.mesh;

import edgespec.EdgeSpecE;
import app.geometry.materials.MaterialU0;
import app.geometry.params.ShapeU0;
import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetU;
import app.workspace.Workspace;
import axislabels.PolarSimpleLabels;
import lattice.chain.OpenFlatVariantB;

/**
 * Solid shell of the ShapeU0 puzzles, with corner, edge and face patches (no face patches when
 * interiorOnly: the holey dodecahedron). Binds the ShapeU0 types to SolidShellBuilder and adds no
 * behaviour.
 */
public class MeshBuilderU extends SolidShellBuilder {

    public MeshBuilderU(RenderSettings settings, boolean interiorOnly, TaggedNode spec, PolarSimpleLabels labels, ShapeU0 shapeParams, MaterialU0 material, OpenFlatVariantB chain, EdgeSpecE source, ShapeSetU shapeSet, Workspace workspace) {
        super(settings, interiorOnly, spec, labels, shapeParams, material, chain, source, shapeSet, workspace);
    }
}
