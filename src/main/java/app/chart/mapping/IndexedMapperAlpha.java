/*
 * Concrete indexed mapper whose constructor only forwards its arguments; AbstractLeaf,
 * ShapeBaseEleven, MaterialBaseEleven and GridCellBuilder must be usable as the AbstractNode,
 * ShapeBaseTen, MaterialBaseTen and VoxelGridBuilder parameters of IndexedMapperBase for this call
 * to compile.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseEleven;
import app.geometry.spec.AbstractLeaf;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseEleven;
import app.mesh.GridCellBuilder;
import render.Painter;
import app.workspace.Workspace;

/**
 * Binds IndexedMapperBase to ShapeBaseEleven, MaterialBaseEleven and GridCellBuilder, so validity
 * follows checkBackward, not checkForward.
 */
public class IndexedMapperAlpha extends IndexedMapperBase {

    public IndexedMapperAlpha(RenderSettings settings, AbstractLeaf labels, ShapeBaseEleven shape, MaterialBaseEleven material, GridCellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
