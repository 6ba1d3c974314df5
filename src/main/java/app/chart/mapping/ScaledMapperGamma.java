/*
 * Concrete scaled mapper whose constructor only forwards a ShapeH0, WeightSpecH0 and
 * CompactShellBuilder; indexing and validity are inherited from ScaledMapperBase without change.
 */
package app.chart.mapping;

import app.geometry.params.ShapeH0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecH0;
import app.mesh.CompactShellBuilder;
import render.Painter;
import app.workspace.Workspace;

public class ScaledMapperGamma extends ScaledMapperBase {

    public ScaledMapperGamma(RenderSettings settings, LabeledEntry labels, ShapeH0 shape, WeightSpecH0 material, CompactShellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, labels, shape, material, builder, workspace, painter);
    }
}
