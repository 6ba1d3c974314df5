/*
 * Builds a lattice mesh from patches for corners, edges and single faces, keeping only pieces that
 * touch the Zp face and none that touch Zn. The constructor first retags the builder's
 * centre-chain entries, then adds corner, edge and face patches in that order, and calls finish
 * last. Each patch method fills the shared xAxis, yAxis and zAxis frames from face anchors and
 * layer segments. It then sweeps them through faceSource into a graph and the shared scratchPoint,
 * and adds a patch translated to that point. Every method casts shape to KindedEntry to read
 * spec.kind.
 */
package app.mesh;

import app.builder.LatticeBuilder;
import debug.Assert;
import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.SegmentMath;
import app.geometry.params.ShapeE0;
import app.geometry.spec.KindedEntry;
import app.geometry2.RenderSettings;
import app.geometry.materials.LatticeMaterial;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.ShapeSetE;
import indexing.IndexUtil;
import app.workspace.Workspace;
import axislabels.RingRawLabels;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Transform3;
import java.util.ArrayList;
import java.util.Locale;
import lattice.chain.OpenLinearVariantA;

/** Lattice mesh made of corner, edge and face layer patches. */
public class LatticeMesh extends AxisAwareBuilder {
    public LatticeMesh(RenderSettings settings, KindedEntry spec, RingRawLabels labels, ShapeE0 shapeParams, LatticeMaterial material, OpenLinearVariantA chain, LatticeBuilder builder, ShapeSetE shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        // This is integer arithmetic, so level 3 gives 63 / 2 = 31. Unlike the boundary mesh,
        // nothing compares this value with the number of patches actually added.
        int expected = 7 * settings.level * settings.level / 2;
        reserve(expected);
        // This is the builder's own list, so the retagging below also changes builder.centerChain.
        ArrayList<ConstraintEntry> entries = builder.centerChain;
        for (int index = 0, count = entries.size(); index < count; index++) {
            ConstraintEntry entry = entries.get(index);
            // Entries tagged "hidden" (case-insensitive) keep their tag; every other entry
            // becomes spec.kind ("actual").
            if (!entry.bounds.tag.equalsIgnoreCase("hidden")) entry.bounds.tag = spec.kind;
        }
        // The retagging must come first, because the patch methods copy these entries into the
        // axis frames and the copies need the new tags.
        addCornerFaces(entries, workspace);
        addEdgeFaces(entries, workspace);
        addFaceLayers(entries, false, workspace);
        finish();
    }

    protected void addCornerFaces(ArrayList<ConstraintEntry> entries, Workspace workspace) {
        // This throws ClassCastException unless shape is a KindedEntry; spec.kind is then written
        // onto every bottom bound.
        KindedEntry spec = (KindedEntry)shape;
        ArrayList<CornerIndex> corners = new ArrayList<>();
        // Each corner names three face indices. The same indices select that face's name, point
        // loop and anchor entry, so entries, names and edgeSource.points must share one ordering.
        IndexUtil.collectCorners(corners, normalSource.ordered);
        ArrayList<String> names = normalSource.getNames();
        for (int index = 0, count = corners.size(); index < count; index++) {
            CornerIndex corner = corners.get(index);
            String nameA = names.get(corner.first);
            String nameB = names.get(corner.second);
            String nameC = names.get(corner.third);
            // Corners that include a Zn face are dropped, and of the rest only those with at least
            // one Zp face are built. Names are compared case-insensitively.
            if (nameA.equalsIgnoreCase(shape.Zn)) continue;
            if (nameB.equalsIgnoreCase(shape.Zn)) continue;
            if (nameC.equalsIgnoreCase(shape.Zn)) continue;
            PointLoop loopA = edgeSource.points.get(corner.first);
            PointLoop loopB = edgeSource.points.get(corner.second);
            PointLoop loopC = edgeSource.points.get(corner.third);
            int countA = loopA.items.size();
            int countB = loopB.items.size();
            int countC = loopC.items.size();
            ConstraintEntry entryA = entries.get(corner.first);
            ConstraintEntry entryB = entries.get(corner.second);
            ConstraintEntry entryC = entries.get(corner.third);
            boolean touchesTop = false;
            touchesTop |= nameA.equalsIgnoreCase(shape.Zp);
            touchesTop |= nameB.equalsIgnoreCase(shape.Zp);
            touchesTop |= nameC.equalsIgnoreCase(shape.Zp);
            if (!touchesTop) continue;
            // The loop keeps only layer triples where at least one layer is 0, the outer layer.
            // With two layers per face it visits 8 triples and builds 7, dropping (1,1,1).
            for (int layerA = 0; layerA < countA; layerA++) {
                for (int layerB = 0; layerB < countB; layerB++) {
                    for (int layerC = 0; layerC < countC; layerC++) {
                        boolean onOuterLayer = false;
                        if (!(onOuterLayer |= layerA == 0)) {}
                        if (!(onOuterLayer |= layerB == 0)) {}
                        if (!(onOuterLayer |= layerC == 0)) {}
                        if (!onOuterLayer) continue;
                        // Face indices print with two digits and layers with at least one, for
                        // example corner_[00_02_04]_layer_[1_0_0].
                        String name = String.format(Locale.US, "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]", corner.first, corner.second, corner.third, layerA, layerB, layerC);
                        Segment segmentA = loopA.items.get(layerA);
                        Segment segmentB = loopB.items.get(layerB);
                        Segment segmentC = loopC.items.get(layerC);
                        // An outer layer starts at the face's anchor entry and an inner one at its
                        // segment's start; the bottom is always the segment end.
                        xAxis.top.copyFrom(layerA == 0 ? entryA : segmentA.start);
                        xAxis.bottom.copyFrom(segmentA.end);
                        // Assigned after the copy, so every bottom carries spec.kind whatever
                        // the segment end held.
                        xAxis.bottom.bounds.tag = spec.kind;
                        yAxis.top.copyFrom(layerB == 0 ? entryB : segmentB.start);
                        yAxis.bottom.copyFrom(segmentB.end);
                        yAxis.bottom.bounds.tag = spec.kind;
                        zAxis.top.copyFrom(layerC == 0 ? entryC : segmentC.start);
                        zAxis.bottom.copyFrom(segmentC.end);
                        zAxis.bottom.bounds.tag = spec.kind;
                        // xAxis, yAxis and zAxis are shared fields, so each top, bottom and centre
                        // is rewritten before each sweep.
                        xAxis.center.copyFrom(segmentA.plane);
                        yAxis.center.copyFrom(segmentB.plane);
                        zAxis.center.copyFrom(segmentC.plane);
                        ForceGraph graph = faceSource.sweepTriple(scratchPoint, xAxis, yAxis, zAxis, workspace);
                        Transform3 transform = new Transform3();
                        transform.setTranslation(scratchPoint);
                        addPatch(name, transform, graph, new PointList());
                    }
                }
            }
        }
    }

    protected void addEdgeFaces(ArrayList<ConstraintEntry> entries, Workspace workspace) {
        // Edges use the same case-insensitive filter as corners: an edge is skipped if either face
        // is Zn and built only if one face is Zp.
        KindedEntry spec = (KindedEntry)shape;
        ArrayList<IntPair> edges = new ArrayList<>();
        IndexUtil.collectEdges(edges, normalSource.ordered);
        ArrayList<IntPair> partners = new ArrayList<>();
        // The partners list is read with each edge's own index, so it must line up one-to-one with
        // the edges list.
        IndexUtil.collectEdgePartners(partners, edges, normalSource.ordered);
        ArrayList<String> names = normalSource.getNames();
        for (int index = 0, count = edges.size(); index < count; index++) {
            IntPair edge = edges.get(index);
            String nameA = names.get(edge.first);
            String nameB = names.get(edge.second);
            if (nameA.equalsIgnoreCase(shape.Zn)) continue;
            if (nameB.equalsIgnoreCase(shape.Zn)) continue;
            PointLoop loopA = edgeSource.points.get(edge.first);
            PointLoop loopB = edgeSource.points.get(edge.second);
            int countA = loopA.items.size();
            int countB = loopB.items.size();
            ConstraintEntry entryA = entries.get(edge.first);
            ConstraintEntry entryB = entries.get(edge.second);
            boolean touchesTop = false;
            touchesTop |= nameA.equalsIgnoreCase(shape.Zp);
            touchesTop |= nameB.equalsIgnoreCase(shape.Zp);
            if (!touchesTop) continue;
            IntPair partner = partners.get(index);
            PointLoop partnerLoopA = edgeSource.points.get(partner.first);
            PointLoop partnerLoopB = edgeSource.points.get(partner.second);
            int partnerCountA = partnerLoopA.items.size();
            int partnerCountB = partnerLoopB.items.size();
            // zAxis is set once per edge from the last segment ends of the partner pair's loops.
            // Each end is copied and then flipped with flipStart, and updateAngle is run on the
            // frame afterwards. zAxis then stays fixed for every layer pair below, while xAxis and
            // yAxis change.
            Segment lastA = partnerLoopA.items.get(partnerCountA - 1);
            Segment lastB = partnerLoopB.items.get(partnerCountB - 1);
            zAxis.top.copyFrom(lastA.end);
            PlaneIntersector.flipStart(zAxis.top);
            zAxis.bottom.copyFrom(lastB.end);
            PlaneIntersector.flipStart(zAxis.bottom);
            SegmentMath.updateAngle(zAxis);
            // Only layer pairs that include an outer layer are built, so two layers per face give
            // 4 pairs and 3 patches, dropping (1,1).
            for (int layerA = 0; layerA < countA; layerA++) {
                for (int layerB = 0; layerB < countB; layerB++) {
                    boolean onOuterLayer = false;
                    if (!(onOuterLayer |= layerA == 0)) {}
                    if (!(onOuterLayer |= layerB == 0)) {}
                    if (!onOuterLayer) continue;
                    String name = String.format(Locale.US, "edge_[%02d_%02d]_layer_[%01d_%01d]", edge.first, edge.second, layerA, layerB);
                    Segment segmentA = loopA.items.get(layerA);
                    Segment segmentB = loopB.items.get(layerB);
                    xAxis.top.copyFrom(layerA == 0 ? entryA : segmentA.start);
                    xAxis.bottom.copyFrom(segmentA.end);
                    xAxis.bottom.bounds.tag = spec.kind;
                    yAxis.top.copyFrom(layerB == 0 ? entryB : segmentB.start);
                    yAxis.bottom.copyFrom(segmentB.end);
                    yAxis.bottom.bounds.tag = spec.kind;
                    xAxis.center.copyFrom(segmentA.plane);
                    yAxis.center.copyFrom(segmentB.plane);
                    ForceGraph graph = faceSource.sweepTriple(scratchPoint, xAxis, yAxis, zAxis, workspace);
                    Transform3 transform = new Transform3();
                    transform.setTranslation(scratchPoint);
                    addPatch(name, transform, graph, new PointList());
                }
            }
        }
    }

    protected void addFaceLayers(ArrayList<ConstraintEntry> entries, boolean skipCaps, Workspace workspace) {
        KindedEntry spec = (KindedEntry)shape;
        ArrayList<String> names = normalSource.getNames();
        for (int index = 0, count = normalSource.ordered.size(); index < count; index++) {
            String faceName = names.get(index);
            // Together these checks pass only the face named Zp. Zn is skipped first and any other
            // name next. With skipCaps true the Zp face is skipped too, so no face patch is built;
            // the constructor passes false.
            if (faceName.equalsIgnoreCase(shape.Zn)) continue;
            if (!faceName.equalsIgnoreCase(shape.Zp)) continue;
            if (skipCaps && faceName.equalsIgnoreCase(shape.Zp)) continue;
            if (skipCaps && faceName.equalsIgnoreCase(shape.Zn)) continue;
            PointLoop loop = edgeSource.points.get(index);
            Segment firstSegment = loop.items.get(0);
            ConstraintEntry entry = entries.get(index);
            // The frame runs from the face's anchor entry to the end of its first segment, and the
            // bottom is retagged to spec.kind.
            xAxis.top.copyFrom(entry);
            xAxis.bottom.copyFrom(firstSegment.end);
            xAxis.bottom.bounds.tag = spec.kind;
            // hasSide is first set true on both bounds and then cleared for a cap face. Since only
            // Zp reaches this point, both bounds end with hasSide false.
            xAxis.top.bounds.hasSide = true;
            xAxis.bottom.bounds.hasSide = true;
            if (faceName.equalsIgnoreCase(shape.Zp)) {
                xAxis.top.bounds.hasSide = false;
                xAxis.bottom.bounds.hasSide = false;
            }
            if (faceName.equalsIgnoreCase(shape.Zn)) {
                xAxis.top.bounds.hasSide = false;
                xAxis.bottom.bounds.hasSide = false;
            }
            xAxis.center.copyFrom(firstSegment.plane);
            // The face's entry in normalSource.ordered is cast to IntList and holds the indices of
            // its neighbouring faces; an empty list fails the assertion.
            IntList neighbours = (IntList)normalSource.ordered.get(index);
            int neighbourCount = neighbours.values.size();
            if (neighbourCount <= 0) {
                Assert.fail();
            }
            ArrayList<ConstraintEntry> rim = new ArrayList<>();
            for (int neighbour = 0; neighbour < neighbourCount; neighbour++) {
                int neighbourIndex = neighbours.values.get(neighbour);
                PointLoop neighbourLoop = edgeSource.points.get(neighbourIndex);
                int segmentCount = neighbourLoop.items.size();
                // Each rim bound is a fresh copy of the last segment end in the neighbour's loop.
                // flipStart therefore acts on that copy rather than on the loop's own entry, and
                // each rim element is a separate object.
                ConstraintEntry rimEntry = new ConstraintEntry();
                rimEntry.copyFrom(neighbourLoop.items.get(segmentCount - 1).end);
                PlaneIntersector.flipStart(rimEntry);
                rim.add(rimEntry);
            }
            String name = String.format(Locale.US, "face_[%02d]", index);
            // sweepList bounds the face by xAxis and the rim. The patch is placed at the point
            // sweepList writes into scratchPoint and is named like face_[03].
            ForceGraph graph = faceSource.sweepList(scratchPoint, xAxis, rim, workspace);
            Transform3 transform = new Transform3();
            transform.setTranslation(scratchPoint);
            addPatch(name, transform, graph, new PointList());
        }
    }

}
