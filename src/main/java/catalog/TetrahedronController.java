/*
 * Builds the tetrahedron's parts and passes them to start. A MaterialSet over a shared
 * SolverContext and the frame of the Tetrahedron model go to prepare first. Layout, loops, panels
 * and cells then lead to the FieldSolver. The solver, the SurfaceMesh moves and a SearchBase over
 * the layout are handed to start.
 */
package catalog;

import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.tetra.CellGenerator;
import app.tetra.FieldSolver;
import app.tetra.Layout;
import app.tetra.LoopBuilder;
import app.tetra.MaterialSet;
import app.tetra.PanelBuilder;
import app.tetra.SolverContext;
import app.tetra.SurfaceMesh;
import app.tetra.Tetrahedron;

/**
 * The tetrahedron (app.tetra): its four faces turn by thirds. The holey kind keeps only the
 * pieces' own panels (CellGenerator's force flag).
 */
class TetrahedronController extends FamilyController {
    /**
     * The holey flag reaches only CellGenerator; no other part receives it.
     */
    TetrahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, boolean holey) {
        super(status, settings, callbacks, view);
        SolverContext names = new SolverContext();
        MaterialSet colors = new MaterialSet(names);
        Tetrahedron model = new Tetrahedron(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        // The layout is shared by the loops, cells, solver and SearchBase.
        Layout layout = new Layout(names, model, buffer);
        LoopBuilder loops = new LoopBuilder(settings, names, model, layout);
        PanelBuilder panels = new PanelBuilder(settings, names, colors, model, encoder, decoder, buffer);
        CellGenerator cells = new CellGenerator(settings, holey, names, colors, model, layout, panels, buffer);
        // The FieldSolver needs the loops and cells, so it comes after both.
        FieldSolver solver = new FieldSolver(settings, model, layout, loops, cells, buffer, decoder);
        SurfaceMesh moves = new SurfaceMesh(settings, names, model, solver);
        start(colors, frame, solver, moves, new SearchBase(layout, solver, moves, buffer));
    }
}
