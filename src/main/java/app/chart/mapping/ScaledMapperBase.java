/*
 * Specialises AxisMapperBase for LabeledEntry labels, ShapeBaseSeven shapes, WeightSpecG materials
 * and CoreShellBuilder builders; its four subclasses add nothing, so all share its rounded
 * indexing and forward-check validity.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseSeven;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecG;
import app.mesh.CoreShellBuilder;
import render.Painter;
import app.workspace.Workspace;

public abstract class ScaledMapperBase extends AxisMapperBase {

    public ScaledMapperBase(RenderSettings settings, LabeledEntry labels, ShapeBaseSeven shape, WeightSpecG material, CoreShellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }

    @Override
    public boolean isValid(Workspace workspace) {
        return checkForward(workspace);
    }
}
