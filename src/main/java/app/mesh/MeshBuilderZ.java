package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.SegmentMath;
import app.geometry.materials.MaterialZ0;
import app.geometry.params.ShapeZ0;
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
import lattice.chain.OpenMixedVariantB;

/**
 * Shell of the ShapeZ0 puzzles (the pentagonal prism): corner, edge and face patches swept from
 * (level - 1) / 2 layers on every axis, so the middle slab of the two pole loops is built once, by
 * the side edges and side faces; interiorOnly (the holey kind) leaves out the face patches. The
 * anchors keep their face tags, which the ring labels colour.
 */
public class MeshBuilderZ extends PlaneBuilder {

    public MeshBuilderZ(RenderSettings settings, boolean interiorOnly, KindedNode spec, RingSimpleLabels labels, ShapeZ0 shapeParams, MaterialZ0 material, OpenMixedVariantB chain, LatticeBuilder source, AbstractShapeSetF shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        int layers = (this.settings.level - 1) / 2;
        // Layers per axis; a level below 3 leaves none.
        if (layers <= 0) {
            Assert.fail();
        }
        reserve(this.settings.level * this.settings.level * 7 / 2);
        ArrayList<ConstraintEntry> anchors = source.centerChain;
        addCorners(anchors, layers, workspace);
        addEdges(anchors, layers, workspace);
        if (!interiorOnly) {
            addFaces(anchors, layers, workspace);
        }
        finish();
    }

    /** Cells where three faces meet, kept when one of their layer indices is 0. */
    protected void addCorners(ArrayList<ConstraintEntry> anchors, int layers, Workspace workspace) {
        ArrayList<CornerIndex> corners = new ArrayList<>();
        IndexUtil.collectCorners(corners, normalSource.ordered);
        for (CornerIndex corner : corners) {
            PointLoop loopA = edgeSource.points.get(corner.first);
            PointLoop loopB = edgeSource.points.get(corner.second);
            PointLoop loopC = edgeSource.points.get(corner.third);
            for (int a = 0; a < layers; a++) {
                for (int b = 0; b < layers; b++) {
                    for (int c = 0; c < layers; c++) {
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
     * Cells along the edge of two faces, bounded across the edge by the innermost layers of the
     * two faces beside it (the partner pair).
     */
    protected void addEdges(ArrayList<ConstraintEntry> anchors, int layers, Workspace workspace) {
        ArrayList<IntPair> edges = new ArrayList<>();
        IndexUtil.collectEdges(edges, normalSource.ordered);
        ArrayList<IntPair> partners = new ArrayList<>();
        IndexUtil.collectEdgePartners(partners, edges, normalSource.ordered);
        for (int t = 0; t < edges.size(); t++) {
            IntPair edge = edges.get(t);
            IntPair partner = partners.get(t);
            PointLoop loopA = edgeSource.points.get(edge.first);
            PointLoop loopB = edgeSource.points.get(edge.second);
            frameZ.top.copyFrom(edgeSource.points.get(partner.first).items.get(layers - 1).end);
            PlaneIntersector.flipStart(frameZ.top);
            frameZ.bottom.copyFrom(edgeSource.points.get(partner.second).items.get(layers - 1).end);
            PlaneIntersector.flipStart(frameZ.bottom);
            SegmentMath.updateAngle(frameZ);
            for (int a = 0; a < layers; a++) {
                for (int b = 0; b < layers; b++) {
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

    /**
     * One centre patch per face, rimmed by the innermost layers of its neighbours; the pole faces'
     * frame ends are marked without side.
     */
    protected void addFaces(ArrayList<ConstraintEntry> anchors, int layers, Workspace workspace) {
        ArrayList<String> names = normalSource.getNames();
        for (int t = 0; t < normalSource.ordered.size(); t++) {
            Segment first = edgeSource.points.get(t).items.get(0);
            boolean pole = names.get(t).equalsIgnoreCase(shape.Zp) || names.get(t).equalsIgnoreCase(shape.Zn);
            frameX.top.copyFrom(anchors.get(t));
            frameX.bottom.copyFrom(first.end);
            frameX.top.bounds.hasSide = !pole;
            frameX.bottom.bounds.hasSide = !pole;
            frameX.center.copyFrom(first.plane);
            IntList neighbours = (IntList) normalSource.ordered.get(t);
            if (neighbours.values.size() <= 0) {
                Assert.fail();
            }
            ArrayList<ConstraintEntry> rim = new ArrayList<>();
            for (int n = 0; n < neighbours.values.size(); n++) {
                ConstraintEntry entry = new ConstraintEntry();
                entry.copyFrom(edgeSource.points.get(neighbours.values.get(n)).items.get(layers - 1).end);
                PlaneIntersector.flipStart(entry);
                rim.add(entry);
            }
            addSwept(String.format(Locale.US, "face_[%02d]", t), faceSource.sweepList(scratchPoint, frameX, rim, workspace));
        }
    }

    /** Adds a swept patch placed at scratchPoint. */
    private void addSwept(String name, ForceGraph graph) {
        Transform3 transform = new Transform3();
        transform.setTranslation(scratchPoint);
        addPatch(name, transform, graph, new PointList());
    }
}
