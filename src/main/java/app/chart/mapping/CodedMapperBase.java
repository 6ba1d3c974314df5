/*
 * Specialises AxisMapperBase for LabeledItem labels, ShapeBaseOne shapes, MaterialBaseOne
 * materials and GridLayout builders, keeping the rounded axis indexing and making validity depend
 * on the inherited forward check.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseOne;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseOne;
import app.mesh.GridLayout;
import render.Painter;
import app.workspace.Workspace;

public abstract class CodedMapperBase extends AxisMapperBase {

    public CodedMapperBase(RenderSettings settings, LabeledItem labels, ShapeBaseOne shape, MaterialBaseOne material, GridLayout builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkForward(workspace);
    }
}
