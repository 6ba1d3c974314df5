/*
 * Lays out a cubic lattice of entries for the current level. generateFull emits every cell of a
 * cube whose side is the largest extent. generateShell emits only the cells of a box of the three
 * extents, centred in that cube, minus its hollow core. Both call reserve first, then addEntry
 * once per cell with a name built from the three loop indices and a translation that puts cell
 * centres two units apart around the origin, then finish. In the shell case each cell is also
 * projected onto every face it touches through the face map, and those face cells go to the
 * sampler to build that entry's graph.
 */
package voxel.layout;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;
import app.model.ForceGraph;
import app.model.PointList;
import cell.Cell;
import cell.CellIndex;
import cell.CellSize;
import debug.Assert;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;
import grid.GridSpec;
import grid.Spacing;
import app.workspace.Workspace;

public abstract class AbstractGridGenerator extends SurfaceLevel {

    protected final GridSpec gridSpec;
    /**
     * Supplies step, which converts face coordinates into cell indices and sets the size of each
     * face cell.
     */
    protected final Spacing spacing;
    /**
     * Gives the X, Y and Z extents for a level; both generators read them at settings.level.
     */
    protected final Dimensions dimensions;
    /**
     * Holds, per face tag, the two vectors that span a face, read through startVectors and
     * endVectors.
     */
    protected final FaceLayout faceMap;
    /**
     * Builds each entry's graph: buildGraph from the face cells in generateShell, emptyGraph in
     * generateFull.
     */
    protected final AbstractNodeBuilder sampler;

    public AbstractGridGenerator(RenderSettings settings, GridSpec kind, Spacing spacing,
            Dimensions dims, FaceLayout faceMap, AbstractNodeBuilder sampler, Workspace workspace) {
        super(settings, workspace);
        this.gridSpec = kind;
        this.spacing = spacing;
        this.dimensions = dims;
        this.faceMap = faceMap;
        this.sampler = sampler;
    }

    /**
     * Builds the face cell at column dimA and row dimB on a face gSize wide and nCells tall. The
     * index is 1-based and row-major, with rows counted from the far end of B: for gSize 3 and
     * nCells 3, (0, 2) gives 1 and (2, 0) gives 2 + 1 + 2 * 3 = 9. The square edge is the larger
     * side times the step, so a 3 by 2 face with step 2 gets edge 6.
     */
    private Cell makeCell(int dimA, int dimB, int gSize, int nCells, double startA, double startB) {
        double edge = gSize * spacing.step;
        double altEdge = nCells * spacing.step;
        edge = Math.max(edge, altEdge);

        CellIndex ii = new CellIndex(dimA + 1 + (nCells - 1 - dimB) * gSize);
        CellSize area = new CellSize(startA, startB, edge);

        return new Cell(ii, area, null);
    }

    /**
     * Each extent must have the same parity as the largest one, because the box is centred by an
     * integer margin of half the difference; for extents 4, 4 and 2 the margins are 0, 0 and 1.
     * flipY is passed unchanged to buildGraph for every kept cell.
     */
    public void generateShell(boolean flipY) {

        int dim1 = dimensions.extentX(settings.level);
        int dim2 = dimensions.extentY(settings.level);
        int dim3 = dimensions.extentZ(settings.level);

        int dimMin = Math.min(dim1, dim2);
        dimMin = Math.min(dimMin, dim3);
        int dimMax = Math.max(dim1, dim2);
        dimMax = Math.max(dimMax, dim3);

        int reduceBy = 2;
        // The reserved count is the full box minus a cube two smaller than the smallest extent: a
        // 4 by 4 by 4 box gives 64 - 8 = 56, the cells left once the 2 by 2 by 2 core is removed.
        // dimVoid is clamped at zero, so extents below 2 reserve the whole box.
        int dimVoid = Math.max(0, dimMin - reduceBy);
        int inner = dimVoid * dimVoid * dimVoid;
        int outer = dim1 * dim2 * dim3;
        int firstEdge = outer - inner;

        reserve(firstEdge);

        // offset that centres the grid on the origin
        double root = dimMax - 1;

        // each extent must differ from the largest by an even count
        int halfX = (dimMax - dim1) % 2;

        if (halfX == 1) {
            Assert.fail();
        }

        int halfY = (dimMax - dim2) % 2;

        if (halfY == 1) {
            Assert.fail();
        }

        int halfZ = (dimMax - dim3) % 2;

        if (halfZ == 1) {
            Assert.fail();
        }

        // cells strictly inside this margin belong to the hollow core
        int safe = (dimMax - dimMin) / 2;

        // Reused as integer margins: along X, a cell below halfX or above topX lies outside the
        // box, and the same holds for Y and Z.
        halfX = (dimMax - dim1) / 2;
        halfY = (dimMax - dim2) / 2;
        halfZ = (dimMax - dim3) / 2;

        Objects.requireNonNull(gridSpec);
        String xp = "Xp";
        String xn = "Xn";

        String yp = "Yp";
        String yn = "Yn";

        String zp = "Zp";
        String zn = "Zn";

        String[] tags = new String[] { xn, xp, yn, yp, zn, zp };
        Vec3 sample = new Vec3();

        sample.set(dim1, dim2, dim3);

        Vec3 location = new Vec3();

        // Walks the whole dimMax cube. angular first says whether the cell is inside the centred
        // box, then whether it survives the core test, and inside the face loop whether it lies on
        // a given face.
        for (int ii = 0; ii < dimMax; ii++) {
            for (int jj = 0; jj < dimMax; jj++) {
                for (int kk = 0; kk < dimMax; kk++) {
                    location.set(ii * 2.0 - root, jj * 2.0 - root, kk * 2.0 - root);
                    boolean angular = false;

                    // This is the only test that sets angular; every later test can only clear it,
                    // so it must stay first.
                    if (ii >= halfX) {
                        angular = true;
                    }

                    int topX = dimMax - 1 - halfX;

                    if (ii > topX) {
                        angular = false;
                    }

                    if (jj < halfY) {
                        angular = false;
                    }

                    int topY = dimMax - 1 - halfY;

                    if (jj > topY) {
                        angular = false;
                    }

                    if (kk < halfZ) {
                        angular = false;
                    }

                    int topZ = dimMax - 1 - halfZ;

                    if (kk > topZ) {
                        angular = false;
                    }

                    if (angular) {
                        // Clears angular for cells strictly inside the margin safe on all three
                        // axes, the hollow core. With extents 4, 4, 4, safe is 0 and lim is 3, so
                        // indices 1 and 2 on every axis are dropped. With extents 4, 4, 2, safe is
                        // 1 and lim is 2, so no index lies strictly between them and all 32 box
                        // cells are kept.
                        if (ii > safe) {
                            int lim = dimMax - 1;
                            lim -= safe;

                            if (ii < lim) {
                                if (jj > safe) {
                                    if (jj < lim) {
                                        if (kk > safe) {
                                            if (kk < lim) {
                                                angular = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (angular) {
                            // Maps each face tag the cell touches to its face cell. In a box at
                            // least two wide on every axis, an edge cell gets two entries and a
                            // corner cell three. angular is overwritten below, which does not
                            // matter because the entry is added inside this block.
                            HashMap topFaces = new HashMap();

                            for (int ff = 0; ff < 6; ff++) {
                                String src = tags[ff];

                                // whether this cell lies on face src
                                angular = false;

                                if (xn.equalsIgnoreCase(src)) {
                                    if (halfX == ii) {
                                        angular = true;
                                    }
                                }

                                if (xp.equalsIgnoreCase(src)) {
                                    if (topX == ii) {
                                        angular = true;
                                    }
                                }

                                if (yn.equalsIgnoreCase(src)) {
                                    if (halfY == jj) {
                                        angular = true;
                                    }
                                }

                                if (yp.equalsIgnoreCase(src)) {
                                    if (topY == jj) {
                                        angular = true;
                                    }
                                }

                                if (zn.equalsIgnoreCase(src)) {
                                    if (halfZ == kk) {
                                        angular = true;
                                    }
                                }

                                if (zp.equalsIgnoreCase(src)) {
                                    if (topZ == kk) {
                                        angular = true;
                                    }
                                }

                                if (angular) {
                                    // spanZ is filled from the cross product of the two face
                                    // vectors. Projecting the centred location onto spanZ and
                                    // spanY gives the cell's coordinates on the face. Projecting
                                    // sample, which holds the three extents, gives gSize and
                                    // nCells, rounded and made positive.
                                    Vec3 spanX = (Vec3) faceMap.startVectors.get(src);
                                    Vec3 spanY = (Vec3) faceMap.endVectors.get(src);

                                    Vec3 spanZ = new Vec3();

                                    VecMath.cross(spanZ, spanY, spanX);

                                    double uu = VecMath.dot(spanZ, location);
                                    double vv = VecMath.dot(spanY, location);

                                    int gSize = (int) Math.round(Math.abs(VecMath.dot(spanZ, sample)));
                                    int nCells = (int) Math.round(Math.abs(VecMath.dot(spanY, sample)));

                                    // cell coordinates on the face
                                    int bUu = (int) Math.round((uu + (gSize - 1)) / spacing.step);
                                    int bVv = (int) Math.round((vv + (nCells - 1)) / spacing.step);

                                    // With step 2 and gSize 4, uu runs -3, -1, 1, 3 and bUu runs
                                    // 0, 1, 2, 3. This local Cell named sampler hides the field
                                    // only inside this block; the buildGraph call below is outside
                                    // the block and uses the node builder field.
                                    Cell sampler = makeCell(bUu, bVv, gSize, nCells, uu, vv);
                                    topFaces.put(src, sampler);
                                }
                            }

                            Object[] words = new Object[] { ii, jj, kk };
                            // Each index is zero-padded to two digits, so (1, 0, 12) gives
                            // "01_00_12" and an index above 99 takes three digits; Locale.US keeps
                            // the digits ASCII whatever the default locale.
                            String faces = String.format(Locale.US, "%02d_%02d_%02d", words);
                            ForceGraph meta = sampler.buildGraph(topFaces, flipY);
                            Transform3 centerSpan = new Transform3();

                            // Same position as location, the cell centre in the origin-centred
                            // lattice; each entry gets its own fresh PointList.
                            centerSpan.setTranslation(ii * 2.0 - root, jj * 2.0 - root, kk * 2.0 - root);
                            PointList pl = new PointList();

                            addEntry(faces, centerSpan, meta, pl);
                        }
                    }
                }
            }
        }

        // Called after the last addEntry, pairing with the reserve call at the start.
        finish();
    }

    /**
     * Emits all dimMax cubed cells with an empty graph, using the same naming and centring as
     * generateShell; extents 3, 2 and 1 still give 27 entries at -2, 0 and 2 on each axis. There
     * is no parity rule here, and after finish the entry count must equal the reserved count.
     */
    public void generateFull() {

        int dim1 = dimensions.extentX(settings.level);
        int dim2 = dimensions.extentY(settings.level);
        int dim3 = dimensions.extentZ(settings.level);

        int dimMax = Math.max(dim1, dim2);
        dimMax = Math.max(dimMax, dim3);

        int firstEdge = dimMax * dimMax * dimMax;
        reserve(firstEdge);

        // offset that centres the grid on the origin
        double root = dimMax - 1;

        for (int ii = 0; ii < dimMax; ii++) {
            for (int jj = 0; jj < dimMax; jj++) {
                for (int kk = 0; kk < dimMax; kk++) {
                    Object[] words = new Object[] { ii, jj, kk };
                    String faces = String.format(Locale.US, "%02d_%02d_%02d", words);
                    ForceGraph meta = sampler.emptyGraph();
                    Transform3 centerSpan = new Transform3();

                    centerSpan.setTranslation(ii * 2.0 - root, jj * 2.0 - root, kk * 2.0 - root);
                    PointList pl = new PointList();

                    addEntry(faces, centerSpan, meta, pl);
                }
            }
        }

        finish();

        if (firstEdge != entryCount()) {
            Assert.fail();
        }
    }

}
