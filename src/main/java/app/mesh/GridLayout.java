/*
 * Builds a box-shaped grid mesh with one part per cell on the grid's outer surface; inner cells
 * are skipped. The constructor marks the center constraint tags the same way CubeLayout does, then
 * addGridCells sizes the grid from pointSource at settings.level. For each surface cell it bounds
 * the cell by the Xp, Yp and Zp loop segments, solves and sweeps it into a part, and finally
 * asserts that the part count matches the precomputed total.
 */
package app.mesh;

import app.edge.EdgeSourceBase;
import app.geometry.ConstraintEntry;
import app.geometry.LayoutSolver;
import app.geometry.PointLoop;
import app.geometry2.RenderSettings;
import app.geometry.params.ShapeBaseOne;
import app.geometry.spec.LabeledItem;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetA;
import debug.Assert;
import app.workspace.Workspace;
import app.geometry.materials.MaterialBaseOne;
import axislabels.CartesianLabels;
import geom.Transform3;
import lattice.chain.ClosedChainBase;
import java.util.ArrayList;
import java.util.Locale;

public abstract class GridLayout extends GeometryBuilderBase {

    protected GridLayout(RenderSettings level, LabeledItem data, CartesianLabels labels, ShapeBaseOne params, MaterialBaseOne normals, ClosedChainBase plane, EdgeSourceBase line, AbstractShapeSetA factory, Workspace scratch) {
        super(level, data, labels, params, normals, plane, factory, scratch);

        ArrayList<ConstraintEntry> safety = line.centerChain;
        for (int i = 0, len = safety.size(); i < len; ++i) {
            ConstraintEntry handle = safety.get(i);
            // Ignores case: any spelling of "hidden" is kept, and every other tag becomes
            // "actual".
            if (!handle.bounds.tag.equalsIgnoreCase("hidden")) {
                handle.bounds.tag = "actual";
            }
        }
        addGridCells(safety, scratch);
    }

    public void addGridCells(ArrayList<ConstraintEntry> safety, Workspace scratch) {
        int x = pointSource.previousIndex(settings.level);
        int y = pointSource.currentIndex(settings.level);
        int z = pointSource.nextIndex(settings.level);
        int end = x * y * z;
        // The total minus the interior block. For example, a 4x4x4 grid gives 64 - 2*2*2 = 56
        // parts; the outer max keeps the subtraction at zero or more when an axis is shorter than
        // 2.
        end -= Math.max(0, (x - 2) * Math.max(0, y - 2) * Math.max(0, z - 2));
        reserve(end);

        int i = normalSource.indexOf("Xp");
        int j = normalSource.indexOf("Yp");
        int k = normalSource.indexOf("Zp");

        // Segment ix of edgeX, iy of edgeY and iz of edgeZ bound cell (ix, iy, iz), so each loop
        // must have at least x, y or z segments respectively.
        PointLoop edgeX = edgeSource.points.get(i);
        PointLoop edgeY = edgeSource.points.get(j);
        PointLoop edgeZ = edgeSource.points.get(k);
        int count = safety.size();

        for (int ix = 0; ix < x; ++ix) {
            for (int iy = 0; iy < y; ++iy) {
                for (int iz = 0; iz < z; ++iz) {
                    // Only cells on the boundary of the grid are built.
                    boolean onX = (ix == 0) | (ix == x - 1);
                    boolean onXY = onX | (iy == 0) | (iy == y - 1);
                    boolean onSurface = onXY | (iz == 0) | (iz == z - 1);

                    if (!onSurface) {
                        continue;
                    }
                    String name = String.format(Locale.US, "%02d_%02d_%02d", ix, iy, iz);
                    parts.clear();

                    // A start is added unless the cell is on the low side of that axis, and an end
                    // unless it is on the high side. On a 4-cell axis, index 0 adds only the end,
                    // 3 only the start, and 1 or 2 both. Six entries would mean an interior cell,
                    // which the surface filter has already excluded.
                    if (ix != 0) parts.add(edgeX.items.get(ix).start);
                    if (ix != x - 1) parts.add(edgeX.items.get(ix).end);
                    if (iy != 0) parts.add(edgeY.items.get(iy).start);
                    if (iy != y - 1) parts.add(edgeY.items.get(iy).end);
                    if (iz != 0) parts.add(edgeZ.items.get(iz).start);
                    if (iz != z - 1) parts.add(edgeZ.items.get(iz).end);
                    if (parts.size() == 6) {
                        Assert.fail();
                    }

                    // Unlike CubeLayout, the center constraints come after the cell's own bounds.
                    for (int index = 0; index < count; ++index) {
                        ConstraintEntry handle = safety.get(index);
                        parts.add(handle);
                    }
                    LayoutSolver.layoutAll(pointBuffer, parts, scratch);
                    LayoutSolver.relaxTriple(pointBuffer, edgeX.items.get(ix).plane, edgeY.items.get(iy).plane, edgeZ.items.get(iz).plane);
                    ForceGraph sea = faceSource.sweepPoint(scratchPoint, pointBuffer, scratch);

                    Transform3 tStage2 = new Transform3();
                    tStage2.setTranslation(scratchPoint);
                    addPart(name, tStage2, sea, new PointList());
                }
            }
        }
        finish();

        // Checked after finish, so every surface cell must have produced exactly one part.
        if (partCount() != end) {
            Assert.fail();
        }
    }
}
