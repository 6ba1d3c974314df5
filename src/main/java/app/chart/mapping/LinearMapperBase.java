/*
 * Narrows SeriesLookupMapperBase to ShapeBaseSix, WeightSpecF, OpenMixedBase and PlaneBuilder
 * types without overriding anything, so both linear mappers share its plane-offset segment lookup.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseSix;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecF;
import app.mesh.PlaneBuilder;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenMixedBase;

public abstract class LinearMapperBase extends SeriesLookupMapperBase {

    public LinearMapperBase(RenderSettings settings, ShapeBaseSix shape, WeightSpecF material, OpenMixedBase chain, PlaneBuilder builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
