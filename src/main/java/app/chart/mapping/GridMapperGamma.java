package app.chart.mapping;

import app.geometry.params.ShapeV0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialV0;
import app.mesh.MeshBuilderV;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds GridMapperBase to ShapeV0, MaterialV0 and MeshBuilderV; axis rounding and validity are
 * inherited unchanged.
 */
public class GridMapperGamma extends GridMapperBase {

    public GridMapperGamma(RenderSettings settings, BaseNode labels, ShapeV0 shape, MaterialV0 material, MeshBuilderV builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
