/*
 * Builds the triangular prism's parts and passes them to start. A LabelRegistry over shared Labels
 * and the frame of the PrismFrame model go to prepare first. The region graph, layers, solids and
 * facets are then built in dependency order, leading to the PrismProblem. The problem, the
 * facet-mesh moves and a SearchBase over the regions are handed to start.
 */
package catalog;

import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.prism.FacetBuilder;
import app.mesh.prism.FacetMesh;
import app.mesh.prism.LabelRegistry;
import app.mesh.prism.Labels;
import app.mesh.prism.LayerBuilder;
import app.mesh.prism.PrismFrame;
import app.mesh.prism.PrismProblem;
import app.mesh.prism.RegionGraphBuilder;
import app.mesh.prism.SolidBuilder;

/**
 * The triangular prism (app.mesh.prism): its caps turn by thirds, its three sides by halves.
 */
class PrismController extends FamilyController {
    PrismController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        Labels labels = new Labels();
        LabelRegistry colors = new LabelRegistry(labels);
        PrismFrame model = new PrismFrame(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        // The region graph is shared by the layers, facets, problem and SearchBase.
        RegionGraphBuilder regions = new RegionGraphBuilder(labels, model, buffer);
        LayerBuilder layers = new LayerBuilder(settings, labels, regions);
        SolidBuilder solids = new SolidBuilder(settings, labels, colors, encoder, decoder, buffer);
        FacetBuilder facets = new FacetBuilder(settings, labels, colors, regions, layers, solids, buffer);
        // start receives the problem in the place other controllers give their mapper or solver.
        PrismProblem problem = new PrismProblem(settings, model, regions, layers, facets, buffer, decoder);
        FacetMesh moves = new FacetMesh(settings, labels, model, problem);
        start(colors, frame, problem, moves, new SearchBase(regions, problem, moves, buffer));
    }
}
