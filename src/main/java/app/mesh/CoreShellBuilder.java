/*
 * Builds a shell mesh over a three-dimensional grid of cells, adding one swept patch for each cell
 * on the grid's outer boundary. The constructor retags the face anchors in edgeSpec.centerChain,
 * then calls addCorners, then finish. addCorners reads the grid size from pointSource at
 * settings.level and looks up the six face indices by name in normalSource. It frames each
 * boundary cell from the positive faces' sweep tables, using the face anchors on the outermost
 * layers. faceSource sweeps each frame triple into a graph, which is added as a labelled,
 * translated patch.
 */
package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.SweepFrame;
import app.geometry.spec.LabeledEntry;
import app.geometry.params.ShapeBaseSeven;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetG;
import axislabels.CartesianRawLabels;
import geom.Transform3;
import lattice.chain.ClosedChainBase2;
import edgespec.EdgeSpecG;
import debug.Assert;
import app.workspace.Workspace;
import app.geometry.materials.WeightSpecG;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Builder class which creates shell mesh geometry.
 */
public abstract class CoreShellBuilder extends GeometryBuilderBase {
    protected CoreShellBuilder(
        RenderSettings params,
        LabeledEntry surface,
        CartesianRawLabels indexer,
        ShapeBaseSeven shape,
        WeightSpecG request,
        ClosedChainBase2 result,
        EdgeSpecG edgeSpec,
        AbstractShapeSetG names,
        Workspace workspace
    ) {
        super(params, surface, indexer, shape, request, result, names, workspace);

        // Face anchors, indexed by face.
        ArrayList<ConstraintEntry> anchors = edgeSpec.centerChain;

        // The tags are set in place on edgeSpec.centerChain before addCorners copies any anchor. A
        // null tag throws, and "HIDDEN" in any case is kept.
        int anchorCount = anchors.size();

        for(int t = 0; t < anchorCount; t++) {
            // Every anchor not tagged hidden is tagged actual.
            ConstraintEntry data = anchors.get(t);

            if(!data.bounds.tag.equalsIgnoreCase("hidden")) {
                data.bounds.tag = "actual";
            }
        }

        // Build mesh data:
        addCorners(anchors, workspace);
        // finish runs after addCorners, which has already checked that every reserved patch was
        // added.
        finish();
    }

    /**
     * Cell (i, j, k) reads segments i, j and k from the sweep tables of the Xp, Yp and Zp faces.
     * Each of those tables must therefore hold at least as many segments as the grid has cells
     * along its axis.
     */
    public void addCorners(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        int xCount = pointSource.previousIndex(settings.level);
        int yCount = pointSource.currentIndex(settings.level);
        int zCount = pointSource.nextIndex(settings.level);
        // The interior holds (x−2)(y−2)(z−2) cells, with each factor clamped at zero, so an axis
        // of count 1 or 2 has no interior. For example, a 4×4×5 grid has 2·2·3 = 12 interior
        // cells, so total = 80 − 12 = 68 boundary patches.
        int diff = Math.max(0, xCount - 2) * Math.max(0, yCount - 2) * Math.max(0, zCount - 2);
        int total = xCount * yCount * zCount - diff;
        reserve(total);

        // Determine Frame Index values
        int xP = normalSource.indexOf("Xp");
        int yP = normalSource.indexOf("Yp");
        int zP = normalSource.indexOf("Zp");

        int xN = normalSource.indexOf("Xn");
        int yN = normalSource.indexOf("Yn");
        int zN = normalSource.indexOf("Zn");

        // Sweep tables of the positive faces.
        PointLoop xCircular = edgeSource.points.get(xP);
        PointLoop yCircular = edgeSource.points.get(yP);
        PointLoop zCircular = edgeSource.points.get(zP);

        // Anchors of the positive and negative faces.
        ConstraintEntry xTop = anchors.get(xP);
        ConstraintEntry yTop = anchors.get(yP);
        ConstraintEntry zTop = anchors.get(zP);

        ConstraintEntry xBottom = anchors.get(xN);
        ConstraintEntry yBottom = anchors.get(yN);
        ConstraintEntry zBottom = anchors.get(zN);

        for(int i = 0; i < xCount; i++) {
            for(int j = 0; j < yCount; j++) {
                for(int k = 0; k < zCount; k++) {
                    // Only boundary cells get a patch.
                    boolean usage = false;
                    usage = usage | (i == 0);
                    usage = usage | (i == (xCount - 1));
                    usage = usage | (j == 0);
                    usage = usage | (j == (yCount - 1));
                    usage = usage | (k == 0);
                    usage = usage | (k == (zCount - 1));
                    // A cell is kept if any index is 0 or its axis count minus one. On an axis of
                    // count 1, the single layer meets both tests.
                    if(!usage) { continue; }

                    // Each index is zero-padded to two digits, so cell (3, 0, 12) is labelled
                    // "03_00_12"; an index of 100 or more widens its field.
                    String label = String.format(Locale.US, "%02d_%02d_%02d", i, j, k);

                    Segment xTarget = xCircular.items.get(i);
                    Segment yTarget = yCircular.items.get(j);
                    Segment zTarget = zCircular.items.get(k);

                    // Fresh frames per cell.
                    SweepFrame xAxis = new SweepFrame();
                    SweepFrame yAxis = new SweepFrame();
                    SweepFrame zAxis = new SweepFrame();

                    // Outer cells use the face anchors.
                    xAxis.top.copyFrom(i == 0 ? xTop : xTarget.start);
                    xAxis.bottom.copyFrom(i == (xCount - 1) ? xBottom : xTarget.end);

                    yAxis.top.copyFrom(j == 0 ? yTop : yTarget.start);
                    yAxis.bottom.copyFrom(j == (yCount - 1) ? yBottom : yTarget.end);

                    zAxis.top.copyFrom(k == 0 ? zTop : zTarget.start);
                    zAxis.bottom.copyFrom(k == (zCount - 1) ? zBottom : zTarget.end);

                    xAxis.center.copyFrom(xTarget.plane);
                    yAxis.center.copyFrom(yTarget.plane);
                    zAxis.center.copyFrom(zTarget.plane);

                    // scratchPoint is passed to the sweep and read right afterwards for the
                    // translation, so these calls must stay in this order.
                    ForceGraph graph = faceSource.sweepTriple(scratchPoint, xAxis, yAxis, zAxis, workspace);

                    // Translate the patch by scratchPoint.
                    Transform3 transform = new Transform3();
                    transform.setTranslation(scratchPoint);

                    addPatch(label, transform, graph, new PointList());
                }
            }
        }

        // Every reserved patch must have been added.
        if(patchCount() != total) { Assert.fail(); }
    }
}
