package app.chart.mapping;

import app.geometry.params.ShapeB0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialB0;
import app.mesh.PlainCubeLayout;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds GridMapperBase to ShapeB0, MaterialB0 and PlainCubeLayout; axis rounding and
 * checkForward validity are inherited unchanged.
 */
public class GridMapperBeta extends GridMapperBase {

    public GridMapperBeta(RenderSettings settings, BaseNode labels, ShapeB0 shape, MaterialB0 material, PlainCubeLayout builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
