/*
 * Builds a hollow shell mesh from three families of swept patches. Corner cells are built for each
 * triple of face indices from IndexUtil.collectCorners, edge cells for each face pair from
 * IndexUtil.collectEdges, and one rim patch for each face. The constructor retags the face
 * anchors, runs addCorners, addEdges and addFaces in that order, and then calls finish. All three
 * methods overwrite the inherited frames xAxis, yAxis and zAxis and the scratchPoint before each
 * sweep, and all take their layer count as (settings.level − 1) / 2. Face patches are rimmed by
 * flipped copies of the innermost step ends of the faces listed for them in normalSource.ordered.
 */
package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.SegmentMath;
import app.geometry.params.ShapeG0;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.ShapeSetG;
import axislabels.RingRawLabels;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Transform3;
import lattice.chain.ClosedLinearVariantB;
import indexing.IndexUtil;
import edgespec.EdgeSpecE0;
import debug.Assert;
import app.workspace.Workspace;
import app.geometry.materials.WeightSpecG0;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Builder class for hollow ShellMesh geometry.
 */
public class HollowShellBuilder extends AxisAwareBuilder {
    public HollowShellBuilder(
        RenderSettings params,
        KindedEntry backbone,
        RingRawLabels indexer,
        ShapeG0 data,
        WeightSpecG0 request,
        ClosedLinearVariantB results,
        EdgeSpecE0 edges,
        ShapeSetG names,
        Workspace workspace
    ) {
        super(params, backbone, indexer, data, request, results, names, workspace);

        // Room for the corner, edge and face patches.
        int count = settings.level;
        // The arithmetic is integer, so level 5 reserves 5·5·7/2 = 87 patches.
        reserve(count * count * 7 / 2);

        // Face anchors, indexed by face.
        ArrayList<ConstraintEntry> anchors = edges.centerChain;
        // The tagging below changes the entries of edges.centerChain in place. It runs before any
        // patch is built, so every frame copies the updated tag.
        int surfaceBands = anchors.size();

        for(int t = 0; t < surfaceBands; t++) {
            // Every anchor not tagged hidden is tagged actual.
            ConstraintEntry item = anchors.get(t);

            if(!item.bounds.tag.equalsIgnoreCase("hidden")) {
                item.bounds.tag = "actual";
            }
        }

        // All anchors are retagged before this first sweep, so every frame built from an anchor
        // sees the final tag.
        addCorners(anchors, workspace);
        addEdges(anchors, workspace);
        addFaces(anchors, false, workspace);

        // finish comes last, after the corner, edge and face patches have all been added.
        finish();
    }

    /**
     * For each corner triple, sweeps a count×count×count block of cells whose layer indices select
     * steps from the three faces' sweep tables. Only cells on at least one outer layer are kept.
     */
    protected void addCorners(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        ArrayList<CornerIndex> indices = new ArrayList<CornerIndex>();
        IndexUtil.collectCorners(indices, normalSource.ordered);

        int cornerCount = indices.size();

        // Layers per axis.
        int count = (settings.level  - 1) / 2;
        if(count <= 0) { Assert.fail(); }

        for(int t = 0; t < cornerCount; t++) {
            CornerIndex index = indices.get(t);

            // Each of the three face indices selects a sweep table and an anchor.
            PointLoop xAxisLoop = edgeSource.points.get(index.first);
            PointLoop yAxisLoop = edgeSource.points.get(index.second);
            PointLoop zAxisLoop = edgeSource.points.get(index.third);

            ConstraintEntry xTop = anchors.get(index.first);
            ConstraintEntry yTop = anchors.get(index.second);
            ConstraintEntry zTop = anchors.get(index.third);

            // Each sweep table needs at least count steps, because layers 0 to count − 1 are read
            // from it.
            for(int j = 0; j < count; j++) {
                for(int k = 0; k < count; k++) {
                    for(int l = 0; l < count; l++) {
                        // Only cells touching an anchor layer get a patch.
                        boolean touchesAnchor = false;
                        touchesAnchor = touchesAnchor | (j == 0);
                        touchesAnchor = touchesAnchor | (k == 0);
                        touchesAnchor = touchesAnchor | (l == 0);
                        // Skipping cells with no zero index keeps count³ − (count − 1)³ cells per
                        // corner; with count 2, that is 8 − 1 = 7.
                        if(!touchesAnchor) { continue; }

                        // For example, corner faces (0, 2, 4) at layer (0, 1, 0) are labelled
                        // "corner_[00_02_04]_layer_[0_1_0]".
                        String label = String.format(
                            Locale.US,
                            "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]",
                            index.first, index.second, index.third,
                            j, k, l
                        );

                        Segment xStep = xAxisLoop.items.get(j);
                        Segment yStep = yAxisLoop.items.get(k);
                        Segment zStep = zAxisLoop.items.get(l);

                        // The first layer starts at the face anchor.
                        xAxis.top.copyFrom(j == 0 ? xTop : xStep.start);
                        // The inner end is always the step end, so the last layer stops at its own
                        // step end and never at an opposite anchor.
                        xAxis.bottom.copyFrom(xStep.end);

                        yAxis.top.copyFrom(k == 0 ? yTop : yStep.start);
                        yAxis.bottom.copyFrom(yStep.end);

                        zAxis.top.copyFrom(l == 0 ? zTop : zStep.start);
                        zAxis.bottom.copyFrom(zStep.end);

                        xAxis.center.copyFrom(xStep.plane);
                        yAxis.center.copyFrom(yStep.plane);
                        zAxis.center.copyFrom(zStep.plane);

                        // sweepTriple is given scratchPoint and the translation below reads it
                        // afterwards, so these calls must stay in this order.
                        ForceGraph graph = faceSource.sweepTriple(scratchPoint, xAxis, yAxis, zAxis, workspace);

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
     * For each face pair, sweeps a count×count grid of cells from the two faces' sweep tables. A
     * third frame is fixed once per edge from the pair's partner faces.
     */
    protected void addEdges(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        ArrayList<IntPair> indices = new ArrayList<IntPair>();
        IndexUtil.collectEdges(indices, normalSource.ordered);
        ArrayList<IntPair> linked = new ArrayList<IntPair>();
        // linked is read with the same index t as indices, so collectEdgePartners must yield one
        // partner pair per edge in the same order.
        IndexUtil.collectEdgePartners(linked, indices, normalSource.ordered);

        int edgeCount = indices.size();

        // Layers per axis.
        int count = (settings.level  - 1) / 2;
        if(count <= 0) { Assert.fail(); }

        for(int t = 0; t < edgeCount; t++) {
            IntPair index = indices.get(t);

            PointLoop xAxisLoop = edgeSource.points.get(index.first);
            PointLoop yAxisLoop = edgeSource.points.get(index.second);

            ConstraintEntry xTop = anchors.get(index.first);
            ConstraintEntry yTop = anchors.get(index.second);

            // The linked pair supplies the third frame.
            IntPair link = linked.get(t);

            PointLoop zAxisLoop = edgeSource.points.get(link.first);
            PointLoop zBLoop = edgeSource.points.get(link.second);

            // count − 1 is the innermost layer; for example, it is layer 1 when level is 5.
            int startIndex = count - 1;

            Segment zTop = zAxisLoop.items.get(startIndex);
            Segment zBottom = zBLoop.items.get(startIndex);

            // The third frame is built once per edge from the ends of both partner faces'
            // innermost steps, each flipped, with its angle refreshed afterwards. It then stays
            // fixed for every cell of this edge while only the x and y frames change.
            zAxis.top.copyFrom(zTop.end);
            PlaneIntersector.flipStart(zAxis.top);
            zAxis.bottom.copyFrom(zBottom.end);
            PlaneIntersector.flipStart(zAxis.bottom);
            SegmentMath.updateAngle(zAxis);

            for(int j = 0; j < count; j++) {
                for(int k = 0; k < count; k++) {
                    // Only cells touching an anchor layer get a patch.
                    boolean touchesAnchor = false;
                    touchesAnchor = touchesAnchor | (j == 0);
                    touchesAnchor = touchesAnchor | (k == 0);
                    // Cells with j or k equal to zero are kept, count² − (count − 1)² per edge;
                    // with count 2, that is 3.
                    if(!touchesAnchor) { continue; }

                    // For example, faces (1, 3) at layer (1, 0) are labelled
                    // "edge_[01_03]_layer_[1_0]".
                    String label = String.format(
                        Locale.US,
                        "edge_[%02d_%02d]_layer_[%01d_%01d]",
                        index.first, index.second,
                        j, k
                    );

                    Segment xStep = xAxisLoop.items.get(j);
                    Segment yStep = yAxisLoop.items.get(k);

                    // Layer 0 opens at the face anchor and later layers open at their step start.
                    // Every layer closes at its step end.
                    xAxis.top.copyFrom(j == 0 ? xTop : xStep.start);
                    yAxis.top.copyFrom(k == 0 ? yTop : yStep.start);

                    xAxis.bottom.copyFrom(xStep.end);
                    yAxis.bottom.copyFrom(yStep.end);

                    xAxis.center.copyFrom(xStep.plane);
                    yAxis.center.copyFrom(yStep.plane);

                    ForceGraph graph = faceSource.sweepTriple(scratchPoint, xAxis, yAxis, zAxis, workspace);

                    Transform3 transform = new Transform3(); 
                    transform.setTranslation(scratchPoint);

                    addPatch(label, transform, graph, new PointList());
                }
            }
        }
    }

    /**
     * Adds one patch per face. With polar set, the Zp and Zn faces are
     * skipped; otherwise their frame anchors are marked without side.
     */
    protected void addFaces(
            ArrayList<ConstraintEntry> nodes,
            boolean polar,
            Workspace workspace
    ) {
        // The names list is indexed by face position t up to normalSource.ordered.size(), so it
        // must be at least that long.
        ArrayList<String> faces = normalSource.getNames();

        int faceCount = normalSource.ordered.size();

        // This is the same layer count as for corners and edges, and localZCount − 1 selects the
        // innermost step of each ring below.
        int localZCount = (settings.level  - 1) / 2;
        if(localZCount <= 0) { Assert.fail(); }

        for(int t = 0; t < faceCount; t++) {
            String face = faces.get(t);
            // The polar flag skips the faces named Zp and Zn in any letter case. The constructor
            // passes false, so every face gets a patch.
            if(polar && face.equalsIgnoreCase("Zp")) { continue; }
            if(polar && face.equalsIgnoreCase("Zn")) { continue; }

            PointLoop content = edgeSource.points.get(t);
            Segment firstLink = content.items.get(0);

            ConstraintEntry front = nodes.get(t);

            // The face frame runs from the face's anchor to the end of the first step in its own
            // sweep table and lies on that step's plane.
            xAxis.top.copyFrom(front);
            xAxis.bottom.copyFrom(firstLink.end);
            // hasSide is set after the copies, so it replaces whatever flag they carried. Zp and
            // Zn end with false and every other face with true.
            xAxis.top.bounds.hasSide = true;
            xAxis.bottom.bounds.hasSide = true;
            if(face.equalsIgnoreCase("Zp")) {
                xAxis.top.bounds.hasSide = false;
                xAxis.bottom.bounds.hasSide = false;
            }
            if(face.equalsIgnoreCase("Zn")) {
                xAxis.top.bounds.hasSide = false;
                xAxis.bottom.bounds.hasSide = false;
            }
            xAxis.center.copyFrom(firstLink.plane);

            // Each entry of normalSource.ordered must be an IntList, or the cast throws. An empty
            // list fails the assertion below.
            IntList indices = (IntList) normalSource.ordered.get(t);
            int indexCount = indices.values.size();

            if(indexCount <= 0) { Assert.fail(); }

            ArrayList<ConstraintEntry> shell = new ArrayList<ConstraintEntry>();

            // The rim takes one point per listed face: the end of that face's innermost step,
            // copied into a fresh entry before flipStart runs on it.
            for(int j = 0; j < indexCount; j++) {
                int in = indices.values.get(j);
                PointLoop parallel = edgeSource.points.get(in);

                // End of the innermost layer's step in that ring.
                Segment unique = parallel.items.get(localZCount - 1);

                ConstraintEntry mate = new ConstraintEntry();
                mate.copyFrom(unique.end);

                PlaneIntersector.flipStart(mate);

                shell.add(mate);
            }

            // For example, face 3 is labelled "face_[03]".
            String label = String.format(
                Locale.US,
                "face_[%02d]",
                t
            );

            // As in the other sweeps, scratchPoint is passed in here and read for the translation
            // right after.
            ForceGraph graph = faceSource.sweepList(scratchPoint, xAxis, shell, workspace);

            Transform3 transform = new Transform3(); 
            transform.setTranslation(scratchPoint);

            addPatch(label, transform, graph, new PointList());
        }
    }
}
