package app.chart.mapping;

import app.geometry.params.ShapeT0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.material.WeightSpecT;
import app.mesh.MeshBuilderT;
import app.paint.Painter;
import app.workspace.Workspace;

/**
 * Binds CodedMapperBase to ShapeT0, WeightSpecT and MeshBuilderT; axis rounding and checkForward
 * validity are inherited unchanged.
 */
public class CodedMapperDelta extends CodedMapperBase {

    public CodedMapperDelta(RenderSettings settings, LabeledItem labels, ShapeT0 shape, WeightSpecT material, MeshBuilderT builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
