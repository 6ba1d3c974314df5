package app.chart.mapping;

import app.geometry.params.ShapeY0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.material.WeightSpecY;
import app.mesh.MeshBuilderY;
import app.paint.Painter;
import app.workspace.Workspace;

/**
 * Binds GridMapperBase to ShapeY0, WeightSpecY and MeshBuilderY; axis rounding and validity are
 * inherited unchanged.
 */
public class GridMapperDelta extends GridMapperBase {

    public GridMapperDelta(RenderSettings settings, BaseNode labels, ShapeY0 shape, WeightSpecY material, MeshBuilderY builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
