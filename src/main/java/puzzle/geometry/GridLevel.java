/*
 * Adapts the level's cut sheets to the AbstractOptimizer interface. evaluateTerm projects a vector
 * onto a key's axis and finds which cut plane it lies near. isValid defers to the inherited
 * checkForward, while the convergence, name and limit checks always return true.
 */
package puzzle.geometry;

import app.geometry.PointLoop;

import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;

import debug.Assert;

import render.Painter;

import geom.Point2;
import geom.Vec3;
import geom.VecMath;

import app.workspace.Workspace;

public class GridLevel extends AbstractOptimizer {

    private final GeometryBase base;
    private final KeyIndex matrices;
    private final SheetData sheets;

    public GridLevel(RenderSettings settings, GeometryBase orientationApp, KeyIndex matrices, SheetData sheets, FacetLevel surfaceSet, Workspace memory, Painter artist ) {

        super( settings, surfaceSet, memory );

        this.base = orientationApp;
        this.matrices = matrices;
        this.sheets = sheets;

    }

    /**
     * Returns the start vector stored for the key, which serves as the projection axis in
     * evaluateTerm.
     */
    public Vec3 matrixFor( String key ) {
        return matrices.getStartVector(key);
    }

    @Override
    public Point2 findBody( String key ) {
        return matrices.getBody(key);
    }

    @Override
    public boolean isValid(Workspace memory) {

        return checkForward( memory );

    }

    @Override
    public int evaluateTerm(String key, Vec3 vec) {

        final double dst = VecMath.dot( vec, matrixFor(key) );

        final int index = matrices.indexOf( key );

        final PointLoop sheet = sheets.loops.get(index);

        final int count = sheet.items.size();

        // An empty loop for the key is treated as an error rather than returning -1.
        if (count<=0)
            Assert.fail();

        // index of the first cut plane close enough to the projected distance
        for (int i=0; i<count; ++i) {

            final double cut = sheet.items.get(i).plane.offset;
            final double err = Math.abs( dst - cut );

            if (err<( weight*0.15))
                return i;

        }

        return -1;

    }

    @Override
    public boolean isConverged() {
        return true;
    }

    @Override
    public boolean checkName(String identifier,Workspace workspace) {
        return true;
    }

    @Override
    public boolean checkLimits(Workspace memory) {

        return true;

    }

}
