/*
 * Fills a surface level with mesh instances for a lattice octahedron sized by gridSize. It adds a
 * shell of cells at integer points whose absolute coordinates sum to gridSize - 1 and, unless
 * faces are skipped, a triangular patch of tiles on each of the eight octant faces. The
 * constructor reserves room, runs buildGrid, then the eight face builders, then cleanup and a
 * count check. Each face builder writes an origin and three edge vectors into shared fields and
 * then calls meshFace, which reads them, so each call overwrites the previous face's values.
 * Temporary vectors are borrowed from the workspace pool and returned before each method ends.
 */
package app.lattice;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;

import app.model.DrawHelper;
import app.model.ForceGraph;
import app.model.PointList;

import geom.Point2;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;

import render.Marker;
import render.Renderer;

import debug.Assert;

import pool.Handle;
import app.workspace.Workspace;

/**
 * CellMeshBuilder
 *
 * Places the lattice cells that touch at least one octant face and,
 * unless faces are skipped, tiles each of the eight faces.
 *
 *  Face tile naming:
 *
 *      00_12_XpYpZp
 *
 *  This means:
 *
 *      row = 00
 *      column = 12
 *      face = XpYpZp
 *
 *  Indexing:
 *
 *      row >= 0
 *      column >= 0
 *      row + column < gridSize - 1
 */
public class CellMeshBuilder extends SurfaceLevel {

    private final GeometryContext context;
    private final TetraGeometry params;
    private final ShellMesh materials;
    private final FaceMesh surfaces;
    /** The level and the grid spacing (maxZoom), under the names this builder reads them by. */
    private final int gridSize;
    private final double spacing;
    private final Marker marker;
    private final Renderer renderer;

    /**
     * These are scratch fields shared by the face builders and meshFace: origin is the face's
     * start point, edgeA and edgeB the steps per row and per column, and edgeC a fixed offset
     * added to every tile of the face.
     */
    private final Vec3 origin = new Vec3();
    private final Vec3 edgeA = new Vec3();
    private final Vec3 edgeB = new Vec3();
    private final Vec3 edgeC = new Vec3();

    /**
     * Reserves room for gridSize squared times eight instances, places the lattice shell,
     * optionally tiles the eight faces, then asserts the reserve was not exceeded.
     */
    public CellMeshBuilder(
        RenderSettings settings,
        boolean flagIgnoreFaces,
        GeometryContext context,
        TetraGeometry params,
        MaterialSet materials,
        ShellMesh shell,
        FaceMesh surfaces,
        Workspace ws) {

        super(settings, ws);
        this.gridSize = settings.level;
        this.spacing = settings.maxZoom;

        this.context = context;
        this.params = params;
        // buildGrid builds every shell cell from this field, which holds the shell argument.
        this.materials = shell;
        this.surfaces = surfaces;

        marker = new Marker();
        // meshFace takes the rotation axis and reference point from this renderer.
        renderer = new Renderer(settings, ws);

        // With gridSize 4 the loops add 38 shell cells and 48 face tiles (6 per face), 86 in all
        // against 128 reserved.
        final int maxTriangles = gridSize * gridSize * 8;

        reserve(maxTriangles);

        buildGrid(ws);

        // Each builder sets the shared origin and edges and consumes them at once in meshFace, so
        // one face's values never leak into another's tiles.
        if (!flagIgnoreFaces) {
            buildFaceXpYpZp(ws);
            buildFaceXnYpZp(ws);
            buildFaceXnYnZp(ws);
            buildFaceXpYnZp(ws);

            buildFaceXpYpZn(ws);
            buildFaceXnYpZn(ws);
            buildFaceXnYnZn(ws);
            buildFaceXpYnZn(ws);
        }

        cleanup();

        // With gridSize 2 there are 6 shell cells and one tile per face, 14 instances against 32
        // reserved.
        if (instanceCount() > maxTriangles) {
            Assert.fail();
        }
    }

    /**
     * Returns how many lattice steps the point lies inside the plane x + y + z = cornerCount - 1:
     * it is 0 on that plane and negative beyond it. For cornerCount 4 and (2, 1, 0) it gives 3 - 3
     * = 0.
     */
    private static int getIndexXpYpZp(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            xIndex + yIndex + zIndex
        );
    }

    /**
     * This is the same measure for the plane -x + y + z = cornerCount - 1; (2, 1, 0) with
     * cornerCount 4 gives 3 - (-1) = 4.
     */
    private static int getIndexXnYpZp(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            -xIndex + yIndex + zIndex
        );
    }

    /**
     * This is the same measure for -x - y + z; (2, 1, 0) with cornerCount 4 gives 3 + 3 = 6.
     */
    private static int getIndexXnYnZp(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            -xIndex - yIndex + zIndex
        );
    }

    /**
     * This is the same measure for x - y + z; (2, 1, 0) with cornerCount 4 gives 3 - 1 = 2.
     */
    private static int getIndexXpYnZp(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            xIndex - yIndex + zIndex
        );
    }

    /**
     * This is the same measure for x + y - z; (2, 1, 0) with cornerCount 4 gives 0, so that point
     * lies on both this plane and the x + y + z one.
     */
    private static int getIndexXpYpZn(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            xIndex + yIndex - zIndex
        );
    }

    /**
     * This is the same measure for -x + y - z; (2, 1, 0) with cornerCount 4 gives 3 + 1 = 4.
     */
    private static int getIndexXnYpZn(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            -xIndex + yIndex - zIndex
        );
    }

    /**
     * This is the same measure for -x - y - z; (2, 1, 0) with cornerCount 4 gives 3 + 3 = 6.
     */
    private static int getIndexXnYnZn(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            -xIndex - yIndex - zIndex
        );
    }

    /**
     * This is the same measure for x - y - z; (2, 1, 0) with cornerCount 4 gives 3 - 1 = 2.
     */
    private static int getIndexXpYnZn(
        int xIndex,
        int yIndex,
        int zIndex,
        int cornerCount) {

        return cornerCount - 1 - (
            xIndex - yIndex - zIndex
        );
    }

    /**
     * Places one shell cell at each lattice point on the surface |x| + |y| + |z| = gridSize - 1.
     * Each cell's mesh is chosen by the face planes the point lies on, and its translation is
     * spacing / √2 per lattice step.
     */
    private void buildGrid(Workspace ws) {
        final int cornerCount = gridSize;

        final Handle gridXHandle = ws.pool.acquire();
        final Handle gridYHandle = ws.pool.acquire();
        final Handle gridZHandle = ws.pool.acquire();

        final Vec3 gridX = (Vec3) gridXHandle.get();
        final Vec3 gridY = (Vec3) gridYHandle.get();
        final Vec3 gridZ = (Vec3) gridZHandle.get();

        // With spacing √2 each step is length 1, so lattice point (x, y, z) lands at (x, y, z).
        gridX.set((spacing / Math.sqrt(2)), 0, 0);
        gridY.set(0, (spacing / Math.sqrt(2)), 0);
        gridZ.set(0, 0, (spacing / Math.sqrt(2)));

        // The bounds run from -2·cornerCount to 2·cornerCount, inclusive for x and exclusive for y
        // and z. Shell points only need each coordinate between -(cornerCount - 1) and cornerCount
        // - 1, which fits inside both ranges.
        for (int xIndex = (-2 * cornerCount); xIndex <= (2 * cornerCount); xIndex++) {
            for (int yIndex = (-2 * cornerCount); yIndex < (2 * cornerCount); yIndex++) {
                for (int zIndex = (-2 * cornerCount); zIndex < (2 * cornerCount); zIndex++) {

                    int indexXpYpZp = getIndexXpYpZp(xIndex, yIndex, zIndex, gridSize);
                    int indexXnYpZp = getIndexXnYpZp(xIndex, yIndex, zIndex, gridSize);
                    int indexXnYnZp = getIndexXnYnZp(xIndex, yIndex, zIndex, gridSize);
                    int indexXpYnZp = getIndexXpYnZp(xIndex, yIndex, zIndex, gridSize);

                    int indexXpYpZn = getIndexXpYpZn(xIndex, yIndex, zIndex, gridSize);
                    int indexXnYpZn = getIndexXnYpZn(xIndex, yIndex, zIndex, gridSize);
                    int indexXnYnZn = getIndexXnYnZn(xIndex, yIndex, zIndex, gridSize);
                    int indexXpYnZn = getIndexXpYnZn(xIndex, yIndex, zIndex, gridSize);

                    // All eight indices are at least zero exactly when |x| + |y| + |z| <=
                    // cornerCount - 1, because the smallest one uses the signs of x, y and z
                    // themselves; points outside the octahedron are skipped here.
                    if (
                        (indexXpYpZp < 0) ||
                            (indexXnYpZp < 0) ||
                            (indexXnYnZp < 0) ||
                            (indexXpYnZp < 0) ||
                            (indexXpYpZn < 0) ||
                            (indexXnYpZn < 0) ||
                            (indexXnYnZn < 0) ||
                            (indexXpYnZn < 0)) {
                        continue;
                    }

                    // A zero index means the point sits on that face plane. Since every index is
                    // non-negative at this point, only points with |x| + |y| + |z| exactly
                    // cornerCount - 1 survive; with gridSize 4 that is 38 points.
                    boolean hasModifiedCorner = false;

                    if (indexXpYpZp == 0) {
                        hasModifiedCorner = true;
                    }

                    if (indexXnYpZp == 0) {
                        hasModifiedCorner = true;
                    }

                    if (indexXnYnZp == 0) {
                        hasModifiedCorner = true;
                    }

                    if (indexXpYnZp == 0) {
                        hasModifiedCorner = true;
                    }

                    if (indexXpYpZn == 0) {
                        hasModifiedCorner = true;
                    }

                    if (indexXnYpZn == 0) {
                        hasModifiedCorner = true;
                    }

                    if (indexXnYnZn == 0) {
                        hasModifiedCorner = true;
                    }

                    if (indexXpYnZn == 0) {
                        hasModifiedCorner = true;
                    }

                    if (!hasModifiedCorner) {
                        continue;
                    }

                    // The cell mesh is chosen by the set of face names the point touches. With
                    // gridSize 4, (1, 1, 1) touches only XpYpZp, (2, 1, 0) touches XpYpZp and
                    // XpYpZn, and (3, 0, 0) touches the four Xp faces. The set holds each name
                    // once.
                    HashSet<String> steps = new HashSet<>();

                    if (indexXpYpZp == 0) {
                        steps.add(context.getNameXpYpZp());
                    }

                    if (indexXnYpZp == 0) {
                        steps.add(context.getNameXnYpZp());
                    }

                    if (indexXnYnZp == 0) {
                        steps.add(context.getNameXnYnZp());
                    }

                    if (indexXpYnZp == 0) {
                        steps.add(context.getNameXpYnZp());
                    }

                    if (indexXpYpZn == 0) {
                        steps.add(context.getNameXpYpZn());
                    }

                    if (indexXnYpZn == 0) {
                        steps.add(context.getNameXnYpZn());
                    }

                    if (indexXnYnZn == 0) {
                        steps.add(context.getNameXnYnZn());
                    }

                    if (indexXpYnZn == 0) {
                        steps.add(context.getNameXpYnZn());
                    }

                    // Signed indices are zero-padded to two characters, so (-3, 0, 0) gives
                    // -3_00_00 and (3, 0, 0) gives 03_00_00; names stay distinct for every point
                    // in range.
                    String instanceName = String.format(
                        Locale.US,
                        "%02d_%02d_%02d",
                        xIndex,
                        yIndex,
                        zIndex);

                    ForceGraph cell = materials.buildMesh(steps);

                    Transform3 occurrenceTransform = new Transform3();
                    Vec3 translation = new Vec3();

                    // The translation is gridX·x + gridY·y + gridZ·z, so (2, 1, 0) lands at
                    // spacing / √2 times (2, 1, 0).
                    VecMath.combine3(
                        translation,
                        gridX,
                        xIndex,
                        gridY,
                        yIndex,
                        gridZ,
                        zIndex);

                    occurrenceTransform.setTranslation(translation);

                    addInstance(
                        instanceName,
                        occurrenceTransform,
                        cell,
                        new PointList());
                }
            }
        }

        // release grid
        {
            // The pooled axis vectors go back only after the loops finish, because every cell's
            // translation reads them.
            ws.pool.release(gridXHandle);
            ws.pool.release(gridYHandle);
            ws.pool.release(gridZHandle);
        }
    }

    /**
     * Starts gridSize·spacing along axisXn; rows step toward axisYn and columns toward axisZn,
     * each also stepping back along axisXn. Like every Zn face, it is passed +90 degrees.
     */
    private void buildFaceXnYnZn(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisXn,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisYn,
            (spacing),
            params.axisXn,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZn,
            (spacing),
            params.axisXn,
            (spacing * -1.0));

        VecMath.combine3(
            edgeC,
            params.axisXn,
            ((-4.0 * spacing) / 3.0),
            params.axisYn,
            ((2.0 * spacing) / 3.0),
            params.axisZn,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXnYnZn(),
            params.cornerXnYnZn,
            +90.0,
            ws);
    }

    /**
     * Starts gridSize·spacing along axisXn; rows step toward axisYn and columns toward axisZp.
     * Like every Zp face, it is passed 30 degrees.
     */
    private void buildFaceXnYnZp(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisXn,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisYn,
            (spacing),
            params.axisXn,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZp,
            (spacing),
            params.axisXn,
            (spacing * -1.0));

        VecMath.combine3(
            edgeC,
            params.axisXn,
            ((-4.0 * spacing) / 3.0),
            params.axisYn,
            ((2.0 * spacing) / 3.0),
            params.axisZp,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXnYnZp(),
            params.cornerXnYnZp,
            30.0,
            ws);
    }

    /**
     * Starts gridSize·spacing along axisYp; rows step toward axisXn and columns toward axisZn,
     * each also stepping back along axisYp.
     */
    private void buildFaceXnYpZn(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisYp,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisXn,
            (spacing),
            params.axisYp,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZn,
            (spacing),
            params.axisYp,
            (spacing * -1.0));

        VecMath.combine3(
            edgeC,
            params.axisYp,
            ((-4.0 * spacing) / 3.0),
            params.axisXn,
            ((2.0 * spacing) / 3.0),
            params.axisZn,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXnYpZn(),
            params.cornerXnYpZn,
            +90.0,
            ws);
    }

    /**
     * Starts gridSize·spacing along axisYp; rows step toward axisXn and columns toward axisZp.
     */
    private void buildFaceXnYpZp(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisYp,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisXn,
            (spacing),
            params.axisYp,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZp,
            (spacing),
            params.axisYp,
            (spacing * -1.0));

        VecMath.combine3(
            edgeC,
            params.axisYp,
            ((-4.0 * spacing) / 3.0),
            params.axisXn,
            ((2.0 * spacing) / 3.0),
            params.axisZp,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXnYpZp(),
            params.cornerXnYpZp,
            30.0,
            ws);
    }

    /**
     * Starts gridSize·spacing along axisYn; rows step toward axisXp and columns toward axisZn.
     */
    private void buildFaceXpYnZn(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisYn,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisXp,
            (spacing),
            params.axisYn,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZn,
            (spacing),
            params.axisYn,
            (spacing * -1.0));

        VecMath.combine3(
            edgeC,
            params.axisYn,
            ((-4.0 * spacing) / 3.0),
            params.axisXp,
            ((2.0 * spacing) / 3.0),
            params.axisZn,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXpYnZn(),
            params.cornerXpYnZn,
            +90.0,
            ws);
    }

    /**
     * Starts gridSize·spacing along axisYn; rows step toward axisXp and columns toward axisZp.
     */
    private void buildFaceXpYnZp(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisYn,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisXp,
            (spacing),
            params.axisYn,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZp,
            (spacing),
            params.axisYn,
            (spacing * -1.0));

        VecMath.combine3(
            edgeC,
            params.axisYn,
            ((-4.0 * spacing) / 3.0),
            params.axisXp,
            ((2.0 * spacing) / 3.0),
            params.axisZp,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXpYnZp(),
            params.cornerXpYnZp,
            30.0,
            ws);
    }

    /**
     * Starts gridSize·spacing along axisXp; rows step toward axisYp and columns toward axisZn.
     */
    private void buildFaceXpYpZn(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisXp,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisYp,
            (spacing),
            params.axisXp,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZn,
            (spacing),
            params.axisXp,
            (spacing * -1.0));

        VecMath.combine3(
            edgeC,
            params.axisXp,
            ((-4.0 * spacing) / 3.0),
            params.axisYp,
            ((2.0 * spacing) / 3.0),
            params.axisZn,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXpYpZn(),
            params.cornerXpYpZn,
            +90.0,
            ws);
    }

    /**
     * Starts gridSize·spacing along axisXp; each row moves spacing toward axisYp and away from
     * axisXp, and each column does the same toward axisZp. With gridSize 4, row 1 and column 2
     * give origin + edgeA + 2·edgeB = spacing·(axisXp + axisYp + 2·axisZp), before edgeC and delta
     * are applied.
     */
    private void buildFaceXpYpZp(Workspace ws) {
        VecMath.scale(
            origin,
            params.axisXp,
            (gridSize * spacing));

        VecMath.combine2(
            edgeA,
            params.axisYp,
            (spacing),
            params.axisXp,
            (spacing * -1.0));

        VecMath.combine2(
            edgeB,
            params.axisZp,
            (spacing),
            params.axisXp,
            (spacing * -1.0));

        // edgeC's coefficients, -4/3, 2/3 and 2/3 of spacing, sum to zero, and the same offset is
        // added to every tile of this face.
        VecMath.combine3(
            edgeC,
            params.axisXp,
            ((-4.0 * spacing) / 3.0),
            params.axisYp,
            ((2.0 * spacing) / 3.0),
            params.axisZp,
            ((2.0 * spacing) / 3.0));

        meshFace(
            context.getNameXpYpZp(),
            params.cornerXpYpZp,
            30.0,
            ws);
    }

    /**
     * Adds one tile per (row, column) with row + column < gridSize - 1, so gridSize 4 gives 3 + 2
     * + 1 = 6 tiles. It reads origin, edgeA, edgeB and edgeC, which the calling face builder must
     * have just set.
     */
    private void meshFace(
        String faceName,
        Point2 anchor,
        double rotationDegrees,
        Workspace ws) {

        final Handle offXH = ws.pool.acquire();
        final Handle offYH = ws.pool.acquire();
        final Handle deltaH = ws.pool.acquire();
        final Handle sumH = ws.pool.acquire();
        final Handle centerH = ws.pool.acquire();

        final Vec3 offX = (Vec3) offXH.get();
        final Vec3 offY = (Vec3) offYH.get();
        final Vec3 delta = (Vec3) deltaH.get();
        final Vec3 sum = (Vec3) sumH.get();
        final Vec3 center = (Vec3) centerH.get();

        for (int xIndex = 0; xIndex < gridSize - 1; xIndex++) {
            for (int yIndex = 0; yIndex < gridSize - 1 - xIndex; yIndex++) {

                HashSet<String> steps = new HashSet<>();
                // Every tile mesh is requested with a step set holding only marker.D, together
                // with the face name.
                steps.add(marker.D);

                String occurrenceName = String.format(
                    Locale.US,
                    "%02d_%02d_%s",
                    xIndex,
                    yIndex,
                    faceName);

                ForceGraph cell = surfaces.buildMesh(
                    steps,
                    faceName);

                Transform3 occurrenceTransform = new Transform3();
                // The orientation depends only on anchor, axis and angle, so every tile of one
                // face gets the same one; only its translation is replaced further down.
                DrawHelper.orientBetween(
                    occurrenceTransform,
                    anchor,
                    renderer.rotationAxis,
                    rotationDegrees,
                    ws);

                // delta = spacing·(offY - offX) is the transformed reference point measured from
                // the transform's own translation, scaled by spacing, and it is subtracted from
                // the tile center.
                occurrenceTransform.getTranslation(offX);

                occurrenceTransform.transformPoint(offY, renderer.referencePoint);

                VecMath.combine2(
                    delta,
                    offY,
                    spacing,
                    offX,
                    (spacing * -1.0));

                // center = origin + edgeA*row + edgeB*column + edgeC - delta

                VecMath.combine3(
                    sum,
                    edgeA,
                    xIndex,
                    edgeB,
                    yIndex,
                    edgeC,
                    1.0);

                VecMath.combine3(
                    center,
                    origin,
                    1.0,
                    sum,
                    1.0,
                    delta,
                    -1.0);

                // This replaces the translation set by orientBetween with the computed tile
                // center.
                occurrenceTransform.setTranslation(center);

                addInstance(
                    occurrenceName,
                    occurrenceTransform,
                    cell,
                    new PointList());
            }
        }

        // The scratch vectors are returned only after every tile of the face has been placed.
        ws.pool.release(offXH);
        ws.pool.release(offYH);
        ws.pool.release(deltaH);
        ws.pool.release(sumH);
        ws.pool.release(centerH);
    }
}
