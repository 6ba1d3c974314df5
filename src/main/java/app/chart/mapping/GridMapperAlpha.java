package app.chart.mapping;

import app.geometry.params.ShapeA0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialA0;
import app.mesh.PlainGridLayout;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds GridMapperBase to ShapeA0, MaterialA0 and PlainGridLayout; axis rounding and
 * checkForward validity are inherited unchanged.
 */
public class GridMapperAlpha extends GridMapperBase {

    public GridMapperAlpha(RenderSettings settings, BaseNode labels, ShapeA0 shape, MaterialA0 material, PlainGridLayout builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
