/*
 * Adds one mesh patch for each cell on the outer shell of an nx by ny by nz grid, or a thinned
 * subset of those cells in sparse mode. The constructor runs the base setup, then addBoundaryFaces
 * on the builder's centre chain, then finish. For each kept cell, three sweep frames are filled
 * from per-axis segments and the six direction anchors. The frames are swept through faceSource
 * into a graph and the shared scratchPoint, and the result is added as a patch translated to that
 * point.
 */
package app.mesh;

import app.builder.BoundaryBuilder;
import debug.Assert;
import app.geometry.ConstraintEntry;
import app.geometry.PointLoop;
import app.geometry.SweepFrame;
import app.geometry.Segment;
import app.geometry.spec.BaseNode;
import app.geometry.params.ShapeBaseFour;
import app.geometry2.RenderSettings;
import app.geometry.materials.BoundaryMaterial;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetD;
import app.workspace.Workspace;
import axislabels.CartesianSimpleLabels;
import geom.Transform3;
import java.util.ArrayList;
import java.util.Locale;
import lattice.chain.ChainBuilder;

/** Mesh builder that adds one patch per boundary cell of a grid. */
public abstract class AbstractBoundaryMesh extends GeometryBuilderBase {
    protected AbstractBoundaryMesh(RenderSettings settings, boolean sparse, BaseNode spec, CartesianSimpleLabels labels, ShapeBaseFour shapeParams, BoundaryMaterial material, ChainBuilder chain, BoundaryBuilder builder, AbstractShapeSetD shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        addBoundaryFaces(builder.centerChain, sparse, workspace);
        finish();
    }

    protected void addBoundaryFaces(ArrayList<ConstraintEntry> entries, boolean sparse, Workspace workspace) {
        int nx = pointSource.previousIndex(settings.level);
        int ny = pointSource.currentIndex(settings.level);
        int nz = pointSource.nextIndex(settings.level);
        // number of cells on the outer shell of the grid
        int expected = nx * ny * nz - Math.max(0, nx - 2) * Math.max(0, ny - 2) * Math.max(0, nz - 2);
        // Example: a 4 by 4 by 4 grid gives 64 - 2*2*2 = 56. A dimension of 2 or less makes the
        // interior term zero, so a 2 by 3 by 4 grid counts all 24 cells.
        reserve(expected);
        // A direction's index in normalSource selects both its point loop and its anchor entry, so
        // the entries list must follow that same order. Only the loops of the positive directions
        // are read, and their segments serve every cell along that axis.
        int xpIndex = normalSource.indexOf(shape.Xp);
        int ypIndex = normalSource.indexOf(shape.Yp);
        int zpIndex = normalSource.indexOf(shape.Zp);
        int xnIndex = normalSource.indexOf(shape.Xn);
        int ynIndex = normalSource.indexOf(shape.Yn);
        int znIndex = normalSource.indexOf(shape.Zn);
        PointLoop xLoop = edgeSource.points.get(xpIndex);
        PointLoop yLoop = edgeSource.points.get(ypIndex);
        PointLoop zLoop = edgeSource.points.get(zpIndex);
        ConstraintEntry xpEntry = entries.get(xpIndex);
        ConstraintEntry ypEntry = entries.get(ypIndex);
        ConstraintEntry zpEntry = entries.get(zpIndex);
        ConstraintEntry xnEntry = entries.get(xnIndex);
        ConstraintEntry ynEntry = entries.get(ynIndex);
        ConstraintEntry znEntry = entries.get(znIndex);
        for (int x = 0; x < nx; x++) {
            for (int y = 0; y < ny; y++) {
                for (int z = 0; z < nz; z++) {
                    // The |= chain marks a cell as boundary when any of its coordinates is the
                    // first or last index of its axis; all other cells are skipped.
                    boolean onBoundary = false;
                    if (!(onBoundary |= x == 0)) {}
                    if (!(onBoundary |= x == nx - 1)) {}
                    if (!(onBoundary |= y == 0)) {}
                    if (!(onBoundary |= y == ny - 1)) {}
                    if (!(onBoundary |= z == 0)) {}
                    if (!(onBoundary |= z == nz - 1)) {}
                    if (!onBoundary) continue;
                    if (sparse) {
                        // skip cells whose distance to the border is odd along two axes
                        boolean skip = false;
                        // A shell cell always has at least one distance of 0, so the skip only
                        // fires when both of its other distances are odd. In a 5 by 5 by 5 grid,
                        // cell (0,1,3) has dy = 1 and dz = min(3,1) = 1 and is skipped, while
                        // (0,1,2) is kept.
                        int dx = Math.min(x, nx - 1 - x);
                        int dy = Math.min(y, ny - 1 - y);
                        int dz = Math.min(z, nz - 1 - z);
                        boolean oddX = dx % 2 == 1;
                        boolean oddY = dy % 2 == 1;
                        boolean oddZ = dz % 2 == 1;
                        if (oddX && oddY) {
                            skip = true;
                        }
                        if (oddY && oddZ) {
                            skip = true;
                        }
                        if (oddZ && oddX) {
                            skip = true;
                        }
                        if (skip) continue;
                    }
                    // Names are zero-padded to two digits, so cell (3,0,12) becomes 03_00_12.
                    String name = String.format(Locale.US, "%02d_%02d_%02d", x, y, z);
                    Segment xSegment = xLoop.items.get(x);
                    Segment ySegment = yLoop.items.get(y);
                    Segment zSegment = zLoop.items.get(z);
                    SweepFrame xFrame = new SweepFrame();
                    SweepFrame yFrame = new SweepFrame();
                    SweepFrame zFrame = new SweepFrame();
                    // On an axis's first layer the top is the positive anchor rather than the
                    // segment start. On its last layer the bottom is the negative anchor rather
                    // than the segment end.
                    xFrame.top.copyFrom(x == 0 ? xpEntry : xSegment.start);
                    xFrame.bottom.copyFrom(x == nx - 1 ? xnEntry : xSegment.end);
                    yFrame.top.copyFrom(y == 0 ? ypEntry : ySegment.start);
                    yFrame.bottom.copyFrom(y == ny - 1 ? ynEntry : ySegment.end);
                    zFrame.top.copyFrom(z == 0 ? zpEntry : zSegment.start);
                    zFrame.bottom.copyFrom(z == nz - 1 ? znEntry : zSegment.end);
                    xFrame.center.copyFrom(xSegment.plane);
                    yFrame.center.copyFrom(ySegment.plane);
                    zFrame.center.copyFrom(zSegment.plane);
                    // sweepTriple writes the patch point into scratchPoint, which the next lines
                    // turn into the translation before the next cell reuses it.
                    ForceGraph graph = faceSource.sweepTriple(scratchPoint, xFrame, yFrame, zFrame, workspace);
                    Transform3 transform = new Transform3();
                    transform.setTranslation(scratchPoint);
                    addPatch(name, transform, graph, new PointList());
                }
            }
        }
        // The count is checked only in dense mode, because the sparse skip leaves fewer patches
        // than expected.
        if (!sparse && patchCount() != expected) {
            Assert.fail();
        }
    }
}
