/*
 * Passes all nine constructor arguments, in order and unchanged, to SurfaceMeshBuilder. Unlike
 * PlainCubeLayout and PlainGridLayout, it takes a TaggedEntry shape and polar labels and passes no
 * boolean flag.
 */
package app.mesh;

import app.edge.EdgeSourceC;
import app.geometry.spec.TaggedEntry;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetC;
import app.workspace.Workspace;
import app.geometry.materials.MaterialC0;
import axislabels.PolarRawLabels;
import lattice.chain.ClosedFlatVariantA;
import app.geometry.params.ShapeC0;

/**
 * Binds ShapeC0, MaterialC0, ClosedFlatVariantA, EdgeSourceC and ShapeSetC to
 * SurfaceMeshBuilder. Adds no behaviour.
 */
public class PlainLayout extends SurfaceMeshBuilder {

    public PlainLayout(RenderSettings settings, TaggedEntry shape, PolarRawLabels metadata, ShapeC0 parameters, MaterialC0 pointSource, ClosedFlatVariantA faceSource, EdgeSourceC edgeSource, ShapeSetC faceFactory, Workspace workspace) {
        super(settings, shape, metadata, parameters, pointSource, faceSource, edgeSource, faceFactory, workspace);
    }
}
