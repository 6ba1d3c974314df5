package app.chart.mapping;

import app.geometry.params.ShapeS0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialS0;
import app.mesh.MeshBuilderS;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds CodedMapperBase to ShapeS0, MaterialS0 and MeshBuilderS; axis rounding and checkForward
 * validity are inherited unchanged.
 */
public class CodedMapperGamma extends CodedMapperBase {

    public CodedMapperGamma(RenderSettings settings, LabeledItem labels, ShapeS0 shape, MaterialS0 material, MeshBuilderS builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
