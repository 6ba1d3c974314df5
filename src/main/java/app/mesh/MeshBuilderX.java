package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.SegmentMath;
import app.geometry.materials.MaterialX0;
import app.geometry.params.ShapeX0;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetF;
import app.workspace.Workspace;
import axislabels.RingSimpleLabels;
import debug.Assert;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Transform3;
import indexing.IndexUtil;
import java.util.ArrayList;
import java.util.Locale;
import lattice.chain.OpenMixedVariantA;

/**
 * Flat shell of the ShapeX0 puzzles (the pentagonal pizza, one layer thick): the top pole's loop
 * is a single slab through the whole piece, so only the corners, edges and face that touch Zp,
 * and none that touch Zn, are built, each layer of the side loops once; interiorOnly (the holey
 * kind) leaves out the face. The anchors keep their face tags, which the ring labels colour.
 */
public class MeshBuilderX extends PlaneBuilder {

    public MeshBuilderX(RenderSettings settings, boolean interiorOnly, KindedNode spec, RingSimpleLabels labels, ShapeX0 shapeParams, MaterialX0 material, OpenMixedVariantA chain, LatticeBuilder source, AbstractShapeSetF shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        reserve(this.settings.level * this.settings.level * 7 / 2);
        ArrayList<ConstraintEntry> anchors = source.centerChain;
        addCorners(anchors, workspace);
        addEdges(anchors, workspace);
        if (!interiorOnly) {
            addFace(anchors, workspace);
        }
        finish();
    }

    /** True when the faces include Zp and not Zn. */
    private boolean onTop(int... faces) {
        ArrayList<String> names = normalSource.getNames();
        boolean top = false;
        for (int face : faces) {
            if (names.get(face).equalsIgnoreCase(shape.Zn)) return false;
            top |= names.get(face).equalsIgnoreCase(shape.Zp);
        }
        return top;
    }

    /** Cells where Zp meets two side faces, kept when one of their layer indices is 0. */
    protected void addCorners(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        ArrayList<CornerIndex> corners = new ArrayList<>();
        IndexUtil.collectCorners(corners, normalSource.ordered);
        for (CornerIndex corner : corners) {
            if (!onTop(corner.first, corner.second, corner.third)) continue;
            PointLoop loopA = edgeSource.points.get(corner.first);
            PointLoop loopB = edgeSource.points.get(corner.second);
            PointLoop loopC = edgeSource.points.get(corner.third);
            for (int a = 0; a < loopA.items.size(); a++) {
                for (int b = 0; b < loopB.items.size(); b++) {
                    for (int c = 0; c < loopC.items.size(); c++) {
                        if (a != 0 && b != 0 && c != 0) continue;
                        String name = String.format(Locale.US, "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]", corner.first, corner.second, corner.third, a, b, c);
                        Segment stepA = loopA.items.get(a);
                        Segment stepB = loopB.items.get(b);
                        Segment stepC = loopC.items.get(c);
                        frameX.top.copyFrom(a == 0 ? anchors.get(corner.first) : stepA.start);
                        frameX.bottom.copyFrom(stepA.end);
                        frameY.top.copyFrom(b == 0 ? anchors.get(corner.second) : stepB.start);
                        frameY.bottom.copyFrom(stepB.end);
                        frameZ.top.copyFrom(c == 0 ? anchors.get(corner.third) : stepC.start);
                        frameZ.bottom.copyFrom(stepC.end);
                        frameX.center.copyFrom(stepA.plane);
                        frameY.center.copyFrom(stepB.plane);
                        frameZ.center.copyFrom(stepC.plane);
                        addSwept(name, faceSource.sweepTriple(scratchPoint, frameX, frameY, frameZ, workspace));
                    }
                }
            }
        }
    }

    /**
     * Cells along the edges of Zp, bounded across the edge by the last layers of the two side
     * faces beside it (the partner pair).
     */
    protected void addEdges(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        ArrayList<IntPair> edges = new ArrayList<>();
        IndexUtil.collectEdges(edges, normalSource.ordered);
        ArrayList<IntPair> partners = new ArrayList<>();
        IndexUtil.collectEdgePartners(partners, edges, normalSource.ordered);
        for (int t = 0; t < edges.size(); t++) {
            IntPair edge = edges.get(t);
            if (!onTop(edge.first, edge.second)) continue;
            IntPair partner = partners.get(t);
            PointLoop loopA = edgeSource.points.get(edge.first);
            PointLoop loopB = edgeSource.points.get(edge.second);
            PointLoop partnerA = edgeSource.points.get(partner.first);
            PointLoop partnerB = edgeSource.points.get(partner.second);
            frameZ.top.copyFrom(partnerA.items.get(partnerA.items.size() - 1).end);
            PlaneIntersector.flipStart(frameZ.top);
            frameZ.bottom.copyFrom(partnerB.items.get(partnerB.items.size() - 1).end);
            PlaneIntersector.flipStart(frameZ.bottom);
            SegmentMath.updateAngle(frameZ);
            for (int a = 0; a < loopA.items.size(); a++) {
                for (int b = 0; b < loopB.items.size(); b++) {
                    if (a != 0 && b != 0) continue;
                    String name = String.format(Locale.US, "edge_[%02d_%02d]_layer_[%01d_%01d]", edge.first, edge.second, a, b);
                    Segment stepA = loopA.items.get(a);
                    Segment stepB = loopB.items.get(b);
                    frameX.top.copyFrom(a == 0 ? anchors.get(edge.first) : stepA.start);
                    frameX.bottom.copyFrom(stepA.end);
                    frameY.top.copyFrom(b == 0 ? anchors.get(edge.second) : stepB.start);
                    frameY.bottom.copyFrom(stepB.end);
                    frameX.center.copyFrom(stepA.plane);
                    frameY.center.copyFrom(stepB.plane);
                    addSwept(name, faceSource.sweepTriple(scratchPoint, frameX, frameY, frameZ, workspace));
                }
            }
        }
    }

    /** The centre patch of Zp, rimmed by the last layers of its side faces. */
    protected void addFace(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        int top = normalSource.indexOf(shape.Zp);
        Segment first = edgeSource.points.get(top).items.get(0);
        frameX.top.copyFrom(anchors.get(top));
        frameX.bottom.copyFrom(first.end);
        frameX.top.bounds.hasSide = false;
        frameX.bottom.bounds.hasSide = false;
        frameX.center.copyFrom(first.plane);
        IntList neighbours = (IntList) normalSource.ordered.get(top);
        if (neighbours.values.size() <= 0) {
            Assert.fail();
        }
        ArrayList<ConstraintEntry> rim = new ArrayList<>();
        for (int n = 0; n < neighbours.values.size(); n++) {
            PointLoop loop = edgeSource.points.get(neighbours.values.get(n));
            ConstraintEntry entry = new ConstraintEntry();
            entry.copyFrom(loop.items.get(loop.items.size() - 1).end);
            PlaneIntersector.flipStart(entry);
            rim.add(entry);
        }
        addSwept(String.format(Locale.US, "face_[%02d]", top), faceSource.sweepList(scratchPoint, frameX, rim, workspace));
    }

    /** Adds a swept patch placed at scratchPoint. */
    private void addSwept(String name, ForceGraph graph) {
        Transform3 transform = new Transform3();
        transform.setTranslation(scratchPoint);
        addPatch(name, transform, graph, new PointList());
    }
}
