/*
 * Turns a sweep frame and three bounding constraint entries into a ForceGraph by delegating to the
 * polygon layout routine, with path indices chosen from the render level.
 */
package app.mesh.prism;

import java.util.ArrayList;

import app.geometry.ConstraintEntry;
import app.geometry.PathSweeper;
import app.geometry.PolygonLayoutKt;
import app.geometry.SweepFrame;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import view.Camera;
import render.Painter;
import render.RenderOptions;
import app.workspace.Workspace;
import geom.Vec3;

public class SolidBuilder extends PathSweeper
{
    public SolidBuilder(RenderSettings m, Labels l, LabelRegistry reg, RenderOptions rv, Painter p, Workspace t)
    {
        super(m, l, reg, rv, p, t);
        int z = m.level;
        
        indexA = 2;
        indexB = 2;
        // indexA stays 2; indexB drops to 1 above level 100 and to 0 above level 1000, so level
        // 500 uses 1.
        if (z > 100) { indexB = 1; }
        if (z > 1000) { indexB = 0; }
    }

    public ForceGraph buildVolume(Vec3 k, SweepFrame kk, ConstraintEntry a, ConstraintEntry b, ConstraintEntry c, Workspace handle)
    {
        ForceGraph result = new ForceGraph();
        // The list holds the caller's three objects in order a, b, c, not copies.
        ArrayList<ConstraintEntry> bounds = new ArrayList<>(3);

        bounds.add(a);
        bounds.add(b);
        bounds.add(c);
        
        Camera r = camera();
        PolygonLayoutKt.layoutPolygon(k, result, kk, bounds, indexA, indexB, pathA, pathB, r, handle, context);
        return result;
    }
}
