/*
 * Specialises AxisMapperBase for BaseNode labels, ShapeBaseFour shapes, BoundaryMaterial and
 * AbstractBoundaryMesh builders; its four concrete subclasses add nothing, so each gets rounded
 * axis indexing and validity from checkForward.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseFour;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.geometry.materials.BoundaryMaterial;
import app.mesh.AbstractBoundaryMesh;
import render.Painter;
import app.workspace.Workspace;

public abstract class GridMapperBase extends AxisMapperBase {

    public GridMapperBase(RenderSettings settings, BaseNode labels, ShapeBaseFour shape, BoundaryMaterial material, AbstractBoundaryMesh builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkForward(workspace);
    }
}
