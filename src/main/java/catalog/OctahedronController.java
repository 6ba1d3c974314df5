/*
 * Builds the octahedron's parts and passes them to the inherited start. Its labels come from a
 * MaterialSet over a shared GeometryContext. prepare receives those labels and the frame taken
 * from the TetraGeometry model before anything else is built. The octant set, bonds, shell and
 * face meshes then feed the cell builder, which feeds the PlaneSolver. The solver, the moves and a
 * SearchBase go to start.
 */
package catalog;

import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.lattice.BondBuilder;
import app.lattice.CellMesh;
import app.lattice.CellMeshBuilder;
import app.lattice.FaceMesh;
import app.lattice.GeometryContext;
import app.lattice.MaterialSet;
import app.lattice.OctantSet;
import app.lattice.PlaneSolver;
import app.lattice.ShellMesh;
import app.lattice.TetraGeometry;

/**
 * The octahedron (app.lattice): its eight faces, one towards each octant, turn by thirds. The
 * holey kind leaves out the face meshes (CellMeshBuilder's flag).
 */
class OctahedronController extends FamilyController {
    /**
     * The holey flag reaches only CellMeshBuilder; every other part is built the same way for both
     * kinds.
     */
    OctahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, boolean holey) {
        super(status, settings, callbacks, view);
        GeometryContext names = new GeometryContext();
        MaterialSet colors = new MaterialSet(names);
        TetraGeometry model = new TetraGeometry(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        // This one OctantSet instance is shared by the bonds, the solver and the SearchBase.
        OctantSet octants = new OctantSet(names, model, buffer);
        BondBuilder bonds = new BondBuilder(settings, names, model, octants);
        ShellMesh shell = new ShellMesh(settings, names, colors, model, encoder, decoder, buffer);
        FaceMesh faces = new FaceMesh(settings, names, colors, model, encoder, decoder, buffer);
        CellMeshBuilder cells = new CellMeshBuilder(settings, holey, names, model, colors, shell, faces, buffer);
        // The solver is built last of the meshes because it takes the octants, bonds and cell
        // builder together.
        PlaneSolver solver = new PlaneSolver(settings, model, octants, bonds, cells, buffer, decoder);
        CellMesh moves = new CellMesh(settings, names, model, solver);
        start(colors, frame, solver, moves, new SearchBase(octants, solver, moves, buffer));
    }
}
