package app.chart.mapping;

import app.geometry.params.ShapeY0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialY0;
import app.mesh.MeshBuilderY;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds GridMapperBase to ShapeY0, MaterialY0 and MeshBuilderY; axis rounding and validity are
 * inherited unchanged.
 */
public class GridMapperDelta extends GridMapperBase {

    public GridMapperDelta(RenderSettings settings, BaseNode labels, ShapeY0 shape, MaterialY0 material, MeshBuilderY builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
