/*
 * Fixes AbstractBoundaryMesh to its A-variant types, from ShapeA0 to ShapeSetA, and always passes
 * false as its second argument; it adds no behaviour of its own.
 */
package app.mesh;

import app.edge.EdgeSourceA;
import app.geometry.spec.BaseNode;
import app.geometry.params.ShapeA0;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetA;
import app.workspace.Workspace;
import app.geometry.materials.MaterialA0;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantA;

public class PlainGridLayout extends AbstractBoundaryMesh {

    public PlainGridLayout(RenderSettings settings, BaseNode shape, CartesianSimpleLabels metadata, ShapeA0 parameters, MaterialA0 pointSource, OpenChainVariantA faceSource, EdgeSourceA edgeSource, ShapeSetA faceFactory, Workspace workspace) {
        super(settings, false, shape, metadata, parameters, pointSource, faceSource, edgeSource, faceFactory, workspace);
    }
}
