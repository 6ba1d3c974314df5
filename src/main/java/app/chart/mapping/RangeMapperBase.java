/*
 * Narrows SeriesIndexMapperBase to ShapeBaseFive, WeightSpecE, OpenLinearBase chain and
 * SolidShellBuilder types without overriding anything; RangeMapperAlpha inherits its segment
 * lookup and forward-check validity as is.
 */
package app.chart.mapping;

import app.geometry.params.ShapeBaseFive;
import app.geometry2.RenderSettings;
import app.geometry.materials.WeightSpecE;
import app.mesh.SolidShellBuilder;
import render.Painter;
import app.workspace.Workspace;
import lattice.chain.OpenLinearBase;

public abstract class RangeMapperBase extends SeriesIndexMapperBase {

    public RangeMapperBase(RenderSettings settings, ShapeBaseFive shape, WeightSpecE material, OpenLinearBase chain, SolidShellBuilder builder, Workspace workspace, Painter painter) {
        super(settings, shape, material, chain, builder, workspace, painter);
    }
}
