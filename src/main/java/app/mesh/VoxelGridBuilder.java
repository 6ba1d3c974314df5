/*
 * Builds one part for each boundary cell of a 3D grid, all from the constructor before
 * finishParts. addCells visits every cell, skips interior ones, and finds which of the shape's six
 * face names lie on the grid boundary at that cell. It maps each such face into a 2D cell through
 * makeCell, and the face source draws the collected cells as a graph placed at the cell centre.
 */
package app.mesh;

import app.geometry.params.ShapeBaseTen;
import app.geometry.spec.AbstractNode;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractBaseShape;
import axislabels.FontLabelBase;
import cell.Cell;
import cell.CellIndex;
import cell.CellSize;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;
import java.util.HashMap;
import java.util.Locale;
import lattice.chain.OpenFlatBase;
import app.workspace.Workspace;
import app.geometry.materials.MaterialBaseTen;

/** Builds voxel cells once for the whole mesh, assigning only boundary cells visible faces. */
public abstract class VoxelGridBuilder extends GeometryBuilderBase {
    protected VoxelGridBuilder(final RenderSettings settings, final AbstractNode shape, final FontLabelBase bounds, final ShapeBaseTen pointSource, final MaterialBaseTen normalSource, final OpenFlatBase edgeSource, final AbstractBaseShape faceSource, final Workspace work) {
        // addCells runs inside this constructor, so any subclass fields are still unset while it
        // runs.
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, work);
        addCells();
        finishParts();
    }

    private Cell makeCell(int i, int j, int MAX_X, int MAX_Y, double x, double y) {
        double s = settings.maxZoom;
        // The third size value is the larger of the two in-face extents, scaled by maxZoom.
        double t = Math.max(MAX_X * s, MAX_Y * s);
        // Gives a 1-based, row-major index with rows flipped. For a 4 by 4 face, (i=0, j=3) gives
        // 1 and (i=3, j=0) gives 3+1+12 = 16.
        CellIndex idx = new CellIndex(i + 1 + (MAX_Y - 1 - j) * MAX_X);
        CellSize size = new CellSize(x, y, t);
        return new Cell(idx, size, null);
    }

	protected void addCells() {
        int XCOUNT = pointSource.previousIndex(settings.level), YCOUNT = pointSource.currentIndex(settings.level), ZCOUNT = pointSource.nextIndex(settings.level);
        // Capacity hint of total cells minus interior cells. A 4 by 4 by 4 grid gives 64 - 8 = 56;
        // counts of 1 or 2 leave no interior.
        reserveParts(XCOUNT * YCOUNT * ZCOUNT - Math.max(0, XCOUNT - 2) * Math.max(0, YCOUNT - 2) * Math.max(0, ZCOUNT - 2));
        int MAX_X = XCOUNT - 1, MAX_Y = YCOUNT - 1, MAX_Z = ZCOUNT - 1;
        double x = MAX_X, y = MAX_Y, z = MAX_Z;
        AbstractBaseShape faces = (AbstractBaseShape) faceSource;
        String[] faceNames = {shape.Xn, shape.Xp, shape.Yn, shape.Yp, shape.Zn, shape.Zp};
        Vec3 size = new Vec3();
        size.set(XCOUNT, YCOUNT, ZCOUNT);
        for (int i = 0; i < XCOUNT; ++i) {
            for (int j = 0; j < YCOUNT; ++j) {
                for (int k = 0; k < ZCOUNT; ++k) {
                    Vec3 point = new Vec3();
                    // Centres are symmetric about zero with spacing 2; four cells along an axis
                    // give -3, -1, 1 and 3.
                    double a = i * 2.0 - x, b = j * 2.0 - y, c = k * 2.0 - z;
                    point.set(a, b, c);
                    boolean left = i == 0, rear = j == 0, low = k == 0, right = i == MAX_X, front = j == MAX_Y, top = k == MAX_Z;
                    int is = (left ? 1 : 0) | (right ? 1 : 0) | (rear ? 1 : 0) | (front ? 1 : 0) | (low ? 1 : 0) | (top ? 1 : 0);
                    // A cell is kept when it touches at least one of the six grid faces.
                    if (is == 0) continue;  //  only boundary cells get faces
                    HashMap<String, Cell> cells = new HashMap<>();
                    for (int m = 0; m < 6; ++m) {
                        String faceName = faceNames[m];
                        // f is set only when this name equals one of the shape's six face names
                        // and the cell lies on that name's side of the grid.
                        int f = 0 | (shape.Xn.equalsIgnoreCase(faceName) && i == 0       ? 1 : 0);
                        f    |= (shape.Xp.equalsIgnoreCase(faceName) && i == MAX_X  ? 1 : 0);
                        f    |= (shape.Yn.equalsIgnoreCase(faceName) && j == 0       ? 1 : 0);
                        f    |= (shape.Yp.equalsIgnoreCase(faceName) && j == MAX_Y  ? 1 : 0);
                        f    |= (shape.Zn.equalsIgnoreCase(faceName) && k == 0       ? 1 : 0);
                        f    |= (shape.Zp.equalsIgnoreCase(faceName) && k == MAX_Z  ? 1 : 0);
                        if (f == 0) continue;  //  face not visible
                        // This local scratchPoint shadows the inherited field and holds the face's
                        // end vector from normalSource.
                        Vec3 axis             = (Vec3) normalSource.startVectors.get(faceName),
                             scratchPoint           = (Vec3) normalSource.endVectors.get(faceName);
                        Vec3 perpendicularer = new Vec3();
                        VecMath.cross(perpendicularer, scratchPoint, axis);
                        // p1 and p2 project the cell centre onto the face's two in-plane
                        // directions. o1 and o2 are the rounded grid extents along those
                        // directions.
                        double p1 = (VecMath.dot(perpendicularer, point)), p2 = (VecMath.dot(scratchPoint, point));
                        int o1 = (int) Math.round(Math.abs(VecMath.dot(perpendicularer, size))), o2 = (int) Math.round(Math.abs(VecMath.dot(scratchPoint, size)));
                        // Adding o - 1 and dividing by maxZoom turns a centre into a column or row
                        // index. For example, with o = 4 and maxZoom 2, -3 maps to 0 and 3 maps to
                        // 3.
                        Cell cell = makeCell((int) Math.round((p1 + (o1 - 1)) / settings.maxZoom), (int) Math.round((p2 + (o2 - 1)) / settings.maxZoom), o1, o2, p1, p2);
                        cells.put(faceName, cell);  //  store voxel face
                    }
                    if (cells.size() == 0) continue;  //  nothing to draw
                    // Produces names such as 00_03_01 from the grid indices.
                    String cellName = String.format(Locale.US, "%02d_%02d_%02d", i, j, k);
                    // The face source draws all exposed faces of this cell from the map keyed by
                    // face name.
                    ForceGraph graph = faces.buildDrawing(cells);
                    Transform3 transform = new Transform3();
                    transform.setTranslation(a, b, c);
                    addPart(cellName, transform, graph, new PointList());
                }
            }
        }
    }
}
