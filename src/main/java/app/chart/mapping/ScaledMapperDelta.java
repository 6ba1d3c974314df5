package app.chart.mapping;

import app.geometry.params.ShapeI0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialI0;
import app.mesh.BasicSurfaceMeshBuilder;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds ScaledMapperBase to ShapeI0, MaterialI0 and BasicSurfaceMeshBuilder; axis rounding and
 * checkForward validity are inherited unchanged.
 */
public class ScaledMapperDelta extends ScaledMapperBase {

    public ScaledMapperDelta(RenderSettings settings, LabeledEntry labels, ShapeI0 shape, MaterialI0 material, BasicSurfaceMeshBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
