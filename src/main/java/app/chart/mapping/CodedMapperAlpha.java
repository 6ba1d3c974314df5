package app.chart.mapping;

import app.geometry.params.ShapeO0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialO0;
import app.mesh.InnerShellBuilder;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds CodedMapperBase to ShapeO0, MaterialO0 and InnerShellBuilder; axis rounding and
 * checkForward validity are inherited unchanged.
 */
public class CodedMapperAlpha extends CodedMapperBase {

    public CodedMapperAlpha(RenderSettings settings, LabeledItem labels, ShapeO0 shape, MaterialO0 material, InnerShellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
