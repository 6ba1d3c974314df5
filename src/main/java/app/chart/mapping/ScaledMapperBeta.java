/*
 * Concrete scaled mapper whose constructor only forwards a ShapeF0, WeightSpecF0 and
 * ThinShellBuilder; indexing and validity are inherited from ScaledMapperBase without change.
 */
package app.chart.mapping;

import app.geometry.params.ShapeF0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecF0;
import app.mesh.ThinShellBuilder;
import render.Painter;
import app.workspace.Workspace;

public class ScaledMapperBeta extends ScaledMapperBase {

    public ScaledMapperBeta(RenderSettings settings, LabeledEntry labels, ShapeF0 shape, WeightSpecF0 material, ThinShellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
