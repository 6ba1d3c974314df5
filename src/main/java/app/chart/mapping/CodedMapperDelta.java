package app.chart.mapping;

import app.geometry.params.ShapeT0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialT0;
import app.mesh.MeshBuilderT;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds CodedMapperBase to ShapeT0, MaterialT0 and MeshBuilderT; axis rounding and checkForward
 * validity are inherited unchanged.
 */
public class CodedMapperDelta extends CodedMapperBase {

    public CodedMapperDelta(RenderSettings settings, LabeledItem labels, ShapeT0 shape, MaterialT0 material, MeshBuilderT builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
