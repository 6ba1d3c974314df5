/*
 * Concrete scaled mapper binding LabeledEntry labels, ShapeD0, GridMaterial and GridMesh; rounded
 * axis indexing and checkForward validity come unchanged from ScaledMapperBase.
 */
package app.chart.mapping;

import app.geometry.params.ShapeD0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.GridMaterial;
import app.mesh.GridMesh;
import render.Painter;
import app.workspace.Workspace;

public class ScaledMapperAlpha extends ScaledMapperBase {

    public ScaledMapperAlpha(RenderSettings settings, LabeledEntry labels, ShapeD0 shape, GridMaterial material, GridMesh builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
