/*
 * Narrows SeriesIndexMapperBase to ShapeBaseTwo, MaterialBaseTwo, ClosedLinearBase chain and
 * CubeLayout types without overriding anything, so segment lookup and checkForward validity pass
 * through to subclasses unchanged.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseTwo;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialBaseTwo;
import app.mesh.CubeLayout;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.ClosedLinearBase;

public abstract class ProjectedMapperBase extends SeriesIndexMapperBase {

    public ProjectedMapperBase(RenderSettings settings, ShapeBaseTwo shape, MaterialBaseTwo material, ClosedLinearBase chain, CubeLayout builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
