/*
 * Builds a solid shell mesh from swept patches for each corner triple and edge pair of faces found
 * by IndexUtil. It also adds one rim patch per face unless interiorOnly is set. Layer counts come
 * from the size of each sweep table being walked, not from settings.level, so faces can carry
 * different numbers of layers. The constructor reserves room, runs addCorners, addEdges and, if
 * enabled, addFaces, then calls finish. All three methods overwrite frameX, frameY, frameZ and the
 * inherited scratchPoint before each sweep, and the anchors are used without any retagging.
 */
package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.SegmentMath;
import app.geometry.SweepFrame;
import app.geometry.params.ShapeBaseFive;
import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetE;
import axislabels.PolarSimpleLabels;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Transform3;
import lattice.chain.OpenLinearBase;
import indexing.IndexUtil;
import edgespec.EdgeSpecE;
import debug.Assert;
import app.workspace.Workspace;
import app.geometry.materials.WeightSpecE;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Base builder that emits corner, edge and, optionally, face patches from the
 * sweep tables of its layout.
 */
public abstract class SolidShellBuilder extends CornerBuilderBase {
    // Reusable sweep-frame objects so patch generation does not allocate new geometry holders per cell.
    protected final SweepFrame frameX = new SweepFrame();
    protected final SweepFrame frameY = new SweepFrame();
    protected final SweepFrame frameZ = new SweepFrame();

    /**
     * interiorOnly decides only whether face patches are added; corners and edges are always
     * built.
     */
    protected SolidShellBuilder(
        RenderSettings params,
        boolean interiorOnly,
        TaggedNode surface,
        PolarSimpleLabels indexer,
        ShapeBaseFive shape,
        WeightSpecE request,
        OpenLinearBase routine,
        EdgeSpecE edgeSpec,
        AbstractShapeSetE names,
        Workspace workspace
    ) {
        super(params, surface, indexer, shape, request, routine, names, workspace);

        // Room for the corner, edge and optional face patches.
        int corners = settings.level;
        // Level 4 reserves 4·4·7/2 = 56 patches. The reservation follows settings.level even
        // though the loops below size themselves from the sweep tables.
        reserve(corners * corners * 7 / 2);

        // Face anchors, indexed by face.
        ArrayList<ConstraintEntry> anchors = edgeSpec.centerChain;

        // No retagging happens before this point, so the anchors reach the frames with the tags
        // they arrived with.
        addCorners(anchors, workspace);
        addEdges(anchors, workspace);

        // Interior-only mode emits no face patches.
        if (!interiorOnly) {
            addFaces(anchors, workspace);
        }

        finish();
    }

    /**
     * For each corner triple, sweeps every cell of the block spanned by the three faces' sweep
     * tables that lies on at least one outer layer.
     */
    protected void addCorners(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        ArrayList<CornerIndex> indices = new ArrayList<CornerIndex>();
        IndexUtil.collectCorners(indices, normalSource.ordered);

        int cornerCount = indices.size();

        for(int t = 0; t < cornerCount; t++) {
            CornerIndex index = indices.get(t);

            PointLoop xAxisLoop = edgeSource.points.get(index.first);
            PointLoop yAxisLoop = edgeSource.points.get(index.second);
            PointLoop zAxisLoop = edgeSource.points.get(index.third);

            ConstraintEntry xTop = anchors.get(index.first);
            ConstraintEntry yTop = anchors.get(index.second);
            ConstraintEntry zTop = anchors.get(index.third);

            // Each axis uses its own table size, so blocks need not be cubes, and an empty table
            // yields no cells for that corner.
            int xJ = xAxisLoop.items.size();
            int yK = yAxisLoop.items.size();
            int zL = zAxisLoop.items.size();

            for(int j = 0; j < xJ; j++) {
                for(int k = 0; k < yK; k++) {
                    for(int l = 0; l < zL; l++) {
                        // Only cells touching an anchor layer get a patch.
                        boolean touchesAnchor = false;
                        touchesAnchor = touchesAnchor | (j == 0);
                        touchesAnchor = touchesAnchor | (k == 0);
                        touchesAnchor = touchesAnchor | (l == 0);
                        // The cells kept per corner number x·y·z − (x−1)(y−1)(z−1); with tables of
                        // 3, 3 and 2 steps, that is 18 − 4 = 14.
                        if(!touchesAnchor) { continue; }

                        // For example, corner faces (0, 1, 2) at layer (2, 0, 1) are labelled
                        // "corner_[00_01_02]_layer_[2_0_1]".
                        String label = String.format(
                            Locale.US,
                            "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]",
                            index.first, index.second, index.third,
                            j, k, l
                        );

                        Segment xStep = xAxisLoop.items.get(j);
                        Segment yStep = yAxisLoop.items.get(k);
                        Segment zStep = zAxisLoop.items.get(l);

                        // Layer 0 starts at the face anchor, and every layer ends at its own step
                        // end and lies on its step's plane.
                        frameX.top.copyFrom(j == 0 ? xTop : xStep.start);
                        frameX.bottom.copyFrom(xStep.end);

                        frameY.top.copyFrom(k == 0 ? yTop : yStep.start);
                        frameY.bottom.copyFrom(yStep.end);

                        frameZ.top.copyFrom(l == 0 ? zTop : zStep.start);
                        frameZ.bottom.copyFrom(zStep.end);

                        frameX.center.copyFrom(xStep.plane);
                        frameY.center.copyFrom(yStep.plane);
                        frameZ.center.copyFrom(zStep.plane);

                        // sweepTriple is given scratchPoint and the translation reads it
                        // afterwards, so these calls must stay in this order.
                        ForceGraph graph = faceSource.sweepTriple(scratchPoint, frameX, frameY, frameZ, workspace);

                        // Translate the patch by scratchPoint.
                        Transform3 transform = new Transform3(); 
                        transform.setTranslation(scratchPoint);

                        addPatch(label, transform, graph, new PointList());
                    }
                }
            }
        }
    }

    /**
     * For each face pair, sweeps the outer-layer cells of the grid spanned by the two faces' sweep
     * tables. A third frame is fixed once per edge from the partner pair.
     */
    protected void addEdges(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        ArrayList<IntPair> indices = new ArrayList<IntPair>();
        IndexUtil.collectEdges(indices, normalSource.ordered);
        ArrayList<IntPair> linked = new ArrayList<IntPair>();
        // linked is read with the same index t as indices, so collectEdgePartners must yield one
        // partner pair per edge in the same order.
        IndexUtil.collectEdgePartners(linked, indices, normalSource.ordered);

        int edgeCount = indices.size();

        for(int t = 0; t < edgeCount; t++) {
            IntPair index = indices.get(t);

            PointLoop xAxisLoop = edgeSource.points.get(index.first);
            PointLoop yAxisLoop = edgeSource.points.get(index.second);
            ConstraintEntry xTop = anchors.get(index.first);
            ConstraintEntry yTop = anchors.get(index.second);

            int xJ = xAxisLoop.items.size();
            int yK = yAxisLoop.items.size();

            IntPair linkIndex = linked.get(t);
            PointLoop zAxisLoop = edgeSource.points.get(linkIndex.first);
            PointLoop zBLoop = edgeSource.points.get(linkIndex.second);

            // The partner tables may differ in size. Each contributes its own last step, so each
            // must hold at least one step.
            int zL = zAxisLoop.items.size();
            int zM = zBLoop.items.size();

            Segment zTop = zAxisLoop.items.get(zL - 1);
            Segment zBottom = zBLoop.items.get(zM - 1);

            // frameZ is set once per edge: both last step ends are copied, flipped by flipStart,
            // and then the frame's angle is updated. The cell loop below changes only frameX and
            // frameY.
            frameZ.top.copyFrom(zTop.end);
            frameZ.bottom.copyFrom(zBottom.end);
            PlaneIntersector.flipStart(frameZ.top);
            PlaneIntersector.flipStart(frameZ.bottom);
            SegmentMath.updateAngle(frameZ);

            for(int j = 0; j < xJ; j++) {
                for(int k = 0; k < yK; k++) {
                    boolean touchesAnchor = false;
                    touchesAnchor = touchesAnchor | (j == 0);
                    touchesAnchor = touchesAnchor | (k == 0);
                    // The cells kept per edge number x·y − (x−1)(y−1); with 3 and 2 steps, that is
                    // 6 − 2 = 4.
                    if(!touchesAnchor) { continue; }

                    // For example, faces (2, 5) at layer (0, 1) are labelled
                    // "edge_[02_05]_layer_[0_1]".
                    String label = String.format(
                        Locale.US,
                        "edge_[%02d_%02d]_layer_[%01d_%01d]",
                        index.first, index.second,
                        j, k
                    );

                    Segment xStep = xAxisLoop.items.get(j);
                    Segment yStep = yAxisLoop.items.get(k);

                    frameX.top.copyFrom(j == 0 ? xTop : xStep.start);
                    frameX.bottom.copyFrom(xStep.end);

                    frameY.top.copyFrom(k == 0 ? yTop : yStep.start);
                    frameY.bottom.copyFrom(yStep.end);

                    frameX.center.copyFrom(xStep.plane);
                    frameY.center.copyFrom(yStep.plane);

                    ForceGraph graph = faceSource.sweepTriple(scratchPoint, frameX, frameY, frameZ, workspace);

                    Transform3 transform = new Transform3(); 
                    transform.setTranslation(scratchPoint);

                    addPatch(label, transform, graph, new PointList());
                }
            }
        }
    }

    /**
     * Adds one patch for every face in normalSource.ordered. Each is framed from its anchor to the
     * end of its first step and rimmed by the last step ends of the faces it lists.
     */
    protected void addFaces(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        int faces = normalSource.ordered.size();

        for(int t = 0; t < faces; t++) {
            PointLoop ringLoop = edgeSource.points.get(t);
            Segment startStep = ringLoop.items.get(0);
            ConstraintEntry top = anchors.get(t);

            frameX.top.copyFrom(top);
            frameX.bottom.copyFrom(startStep.end);
            // Only the top end has its side flag cleared; the bottom keeps the flag as copyFrom
            // left it.
            frameX.top.bounds.hasSide = false;
            frameX.center.copyFrom(startStep.plane);

            // Build face patch.
            IntList indices = (IntList) normalSource.ordered.get(t);
            int n = indices.values.size();
            if(n <= 0) { Assert.fail(); }
            ArrayList<ConstraintEntry> loop = new ArrayList<ConstraintEntry>();

            for(int j = 0; j < n; j++) {
                int idx = indices.values.get(j);
                PointLoop edgeLoop = edgeSource.points.get(idx);

                // Taking step pips − 1 puts each rim point at the innermost layer of that face
                // however many steps it has. A face with no steps has no such step to read.
                int pips = edgeLoop.items.size();
                Segment shared = edgeLoop.items.get(pips - 1);

                // Flipped copy of the end of the ring's last step.
                ConstraintEntry mate = new ConstraintEntry();
                mate.copyFrom(shared.end);

                PlaneIntersector.flipStart(mate);

                loop.add(mate);
            }

            // For example, face 7 is labelled "face_[07]".
            String label = String.format(
                Locale.US,
                "face_[%02d]",
                t
            );

            // The translation below reads scratchPoint only after sweepList has been given it.
            ForceGraph graph = faceSource.sweepList(scratchPoint, frameX, loop, workspace);

            Transform3 transform = new Transform3(); 
            transform.setTranslation(scratchPoint);

            addPatch(label, transform, graph, new PointList());
        }
    }
}
