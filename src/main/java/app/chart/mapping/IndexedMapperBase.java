/*
 * Specialises AxisMapperBase for AbstractNode labels and ShapeBaseTen, MaterialBaseTen and
 * VoxelGridBuilder types, keeping the rounded axis indexing but deciding validity with the
 * inherited backward check.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseTen;
import app.geometry.spec.AbstractNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseTen;
import app.mesh.VoxelGridBuilder;
import render.Painter;
import app.workspace.Workspace;

public abstract class IndexedMapperBase extends AxisMapperBase {

    public IndexedMapperBase(RenderSettings settings, AbstractNode labels, ShapeBaseTen shape, MaterialBaseTen material, VoxelGridBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkBackward(workspace);
    }
}
