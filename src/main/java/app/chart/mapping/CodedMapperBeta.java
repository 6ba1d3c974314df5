package app.chart.mapping;

import app.geometry.params.ShapeQ0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialQ0;
import app.mesh.MeshBuilderQ;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds CodedMapperBase to ShapeQ0, MaterialQ0 and MeshBuilderQ; axis rounding and checkForward
 * validity are inherited unchanged.
 */
public class CodedMapperBeta extends CodedMapperBase {

    public CodedMapperBeta(RenderSettings settings, LabeledItem labels, ShapeQ0 shape, MaterialQ0 material, MeshBuilderQ builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
