/*
 * Concrete tiled mapper that extends AxisMapperBase directly rather than TiledMapperBase, so it
 * uses rounded x, y, z indexing instead of segment lookup and adds only a forward-check isValid.
 */
package app.chart.mapping;

import app.geometry.params.ShapeW0;
import app.geometry.spec.SpecH;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialW0;
import app.mesh.MeshBuilderW;
import render.Painter;
import app.workspace.Workspace;

public class TiledMapperAlpha extends AxisMapperBase {

    public TiledMapperAlpha(RenderSettings settings, SpecH labels, ShapeW0 shape, MaterialW0 material, MeshBuilderW builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkForward(workspace);
    }
}
