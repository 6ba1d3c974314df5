/*
 * Builds the triangular pizza's parts and starts the game with them. The labels over a shared
 * LevelData and the frame taken from the GeometryBase model go to prepare first. After that,
 * KeyIndex, SheetData and the facet parts build up to GridLevel. That GridLevel is the solver
 * handed to start and to the SearchBase.
 */
package catalog;

import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import puzzle.geometry.FacetLevel;
import puzzle.geometry.FacetSolver;
import puzzle.geometry.GeometryBase;
import puzzle.geometry.GridLevel;
import puzzle.geometry.KeyIndex;
import puzzle.geometry.LevelData;
import puzzle.geometry.SheetData;
import puzzle.geometry.SymmetryLevelSet;
import puzzle.geometry.TripleAxisLevel;

/**
 * The triangular pizza (puzzle.geometry): flat, its three sides turn over by halves.
 */
class PizzaController extends FamilyController {
    PizzaController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LevelData levels = new LevelData();
        SymmetryLevelSet colors = new SymmetryLevelSet(levels);
        GeometryBase model = new GeometryBase(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        // The same KeyIndex instance goes to the sheets, the facets, the solver and the
        // SearchBase.
        KeyIndex keys = new KeyIndex(levels, model, buffer);
        SheetData sheets = new SheetData(settings, levels, keys);
        // The code uses this FacetSolver only as the builder inside FacetLevel. The solver that
        // start receives is the GridLevel below.
        FacetSolver builder = new FacetSolver(settings, levels, colors, encoder, decoder, buffer);
        FacetLevel facets = new FacetLevel(settings, levels, colors, keys, sheets, builder, buffer);
        GridLevel solver = new GridLevel(settings, model, keys, sheets, facets, buffer, decoder);
        TripleAxisLevel moves = new TripleAxisLevel(settings, levels, model, solver);
        start(colors, frame, solver, moves, new SearchBase(keys, solver, moves, buffer));
    }
}
