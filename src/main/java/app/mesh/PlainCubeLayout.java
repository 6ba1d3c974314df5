/*
 * Fixes AbstractBoundaryMesh to its B-variant types, from ShapeB0 to ShapeSetB, and always passes
 * false as its second argument; it adds no behaviour of its own.
 */
package app.mesh;

import app.edge.EdgeSourceB;
import app.geometry.spec.BaseNode;
import app.geometry.params.ShapeB0;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetB;
import app.workspace.Workspace;
import app.geometry.materials.MaterialB0;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantB;

public class PlainCubeLayout extends AbstractBoundaryMesh {

    public PlainCubeLayout(RenderSettings settings, BaseNode shape, CartesianSimpleLabels metadata, ShapeB0 parameters, MaterialB0 pointSource, OpenChainVariantB faceSource, EdgeSourceB edgeSource, ShapeSetB faceFactory, Workspace workspace) {
        super(settings, false, shape, metadata, parameters, pointSource, faceSource, edgeSource, faceFactory, workspace);
    }
}
