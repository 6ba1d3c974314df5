package app.chart.mapping;

import app.geometry.params.ShapeBaseEleven;
import app.geometry.spec.AbstractLeaf;
import app.geometry2.RenderSettings;
import app.material.WeightSpecJ0;
import app.mesh.GridCellBuilder;
import app.paint.Painter;
import app.workspace.Workspace;

/**
 * Binds IndexedMapperBase to ShapeBaseEleven, WeightSpecJ0 and GridCellBuilder, so validity
 * follows checkBackward, not checkForward.
 */
public class IndexedMapperAlpha extends IndexedMapperBase {

    public IndexedMapperAlpha(RenderSettings settings, AbstractLeaf labels, ShapeBaseEleven shape, WeightSpecJ0 material, GridCellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
