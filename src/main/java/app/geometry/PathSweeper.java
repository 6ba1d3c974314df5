/*
 * Turns a point plus optional frames into a new ForceGraph by passing them to one of four layout
 * routines. Each sweep method first creates an empty ForceGraph and fetches the camera from the
 * superclass. It then passes the point, the graph and its own inputs, together with the shared
 * pathA, pathB, indexA, indexB and the inherited context, to its layout call, and returns the
 * graph. This class only reads indexA and indexB after setting them in the constructor.
 */
package app.geometry;

import geom.Vec3;
import java.util.ArrayList;
import app.model.ForceGraph;
import view.Camera;
import render.Painter;
import render.RenderOptions;
import app.geometry2.RenderSettings;
import render.Canvas;
import symmetry.SymmetryBase;
import symmetry.SymmetryRoot;
import app.workspace.Workspace;

public abstract class PathSweeper extends SymmetryRoot {
    protected final Canvas pathA;
    protected final SymmetryBase pathB;
    protected int indexA;
    protected int indexB;

    //----------------------------------------------------------------------------------------------

    protected PathSweeper (RenderSettings settings, Canvas pathA, SymmetryBase pathB, RenderOptions renderOptions, Painter painter, Workspace ws) {
        // pathA and pathB are not passed to the superclass; they are kept here and handed to every
        // layout call.
        super (settings, renderOptions, painter, ws);
        this.pathA = pathA;
        this.pathB = pathB;
        // Both indices start at -1, and any other value must be set from outside this class.
        this.indexA = -1;
        this.indexB = -1;
    }

    //----------------------------------------------------------------------------------------------

    public ForceGraph sweepPoint (Vec3 point, LayoutState closestMap, Workspace ws) {
        ForceGraph result = new ForceGraph ();
        Camera defaultSystem = camera ();
        // closestMap is passed straight through to the level layout, together with the new graph.
        LayoutLevelKt.layoutLevel (point, result, closestMap, indexA, indexB, pathA, pathB, defaultSystem, ws, context);
        return result;
    }

    public ForceGraph sweepList (Vec3 point, SweepFrame frame, ArrayList crossChain, Workspace ws) {
        ForceGraph result = new ForceGraph ();
        Camera defaultSystem = camera ();
        PolygonLayoutKt.layoutPolygon (point, result, frame, crossChain, indexA, indexB, pathA, pathB, defaultSystem, ws, context);
        return result;
    }

    public ForceGraph sweepTriple (Vec3 point, SweepFrame A, SweepFrame B, SweepFrame C, Workspace ws) {
        ForceGraph result = new ForceGraph ();
        // The three frames are put into a new list in A, B, C order, which is the order the layout
        // receives them in.
        ArrayList sweepList = new ArrayList ();
        sweepList.add (A);
        sweepList.add (B);
        sweepList.add (C);
        Camera defaultSystem = camera ();
        TripleLayoutKt.layoutTriple (point, result, sweepList, indexA, indexB, pathA, pathB, defaultSystem, ws, context);
        return result;
    }

    public ForceGraph sweepTriangle (Vec3 point, SweepFrame A, SweepFrame B, SweepFrame C, Workspace ws) {
        ForceGraph result = new ForceGraph ();
        ArrayList sweepList = new ArrayList ();
        sweepList.add (A);
        sweepList.add (B);
        sweepList.add (C);
        Camera defaultSystem = camera ();
        // This takes the same inputs as sweepTriple but sends them to
        // MeshTriangleBuilder.buildMesh instead of the triple layout.
        MeshTriangleBuilder.buildMesh (point, result, sweepList, indexA, indexB, pathA, pathB, defaultSystem, ws, context);
        return result;
    }

}
