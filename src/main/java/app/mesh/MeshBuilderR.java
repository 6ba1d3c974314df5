package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.ConstraintEntry;
import app.geometry.LayoutSolver;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.materials.MaterialR0;
import app.geometry.params.ShapeR0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.ShapeSetR;
import app.workspace.Workspace;
import axislabels.RingLabels;
import debug.Assert;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Transform3;
import indexing.IndexUtil;
import java.util.ArrayList;
import java.util.Locale;
import lattice.chain.OpenLinearVariantC;

/**
 * Parts of the ShapeR0 puzzles (the dragon pentagonal prism): corner, edge and face parts laid
 * out from the shared anchors and their own layer planes, (level - 1) / 2 layers on every axis,
 * so the middle slab of the two pole loops is built once, by the side edges and side faces.
 * Anchors not tagged hidden are retagged spec.kind first.
 */
public class MeshBuilderR extends AbstractGridMesh {

    public MeshBuilderR(RenderSettings settings, KindedItem spec, RingLabels labels, ShapeR0 shapeParams, MaterialR0 material, OpenLinearVariantC chain, LatticeBuilder source, ShapeSetR shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        int layers = (this.settings.level - 1) / 2;
        // Layers per axis; a level below 3 leaves none.
        if (layers <= 0) {
            Assert.fail();
        }
        reserve(this.settings.level * this.settings.level * 7 / 2);
        ArrayList<ConstraintEntry> anchors = source.centerChain;
        for (ConstraintEntry anchor : anchors) {
            if (!anchor.bounds.tag.equalsIgnoreCase("hidden")) anchor.bounds.tag = spec.kind;
        }
        addCorners(anchors, layers, workspace);
        addEdges(anchors, layers, workspace);
        addFaces(anchors, layers, workspace);
        finish();
    }

    /** Parts where three faces meet, kept when one of their layer indices is 0. */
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
                        Segment stepA = loopA.items.get(a);
                        Segment stepB = loopB.items.get(b);
                        Segment stepC = loopC.items.get(c);
                        parts.clear();
                        parts.addAll(anchors);
                        addLayer(stepA, a);
                        addLayer(stepB, b);
                        addLayer(stepC, c);
                        LayoutSolver.layoutAll(pointBuffer, parts, workspace);
                        LayoutSolver.relaxTriple(pointBuffer, stepA.plane, stepB.plane, stepC.plane);
                        addLaidOut(String.format(Locale.US, "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]", corner.first, corner.second, corner.third, a, b, c), workspace);
                    }
                }
            }
        }
    }

    /**
     * Parts along the edge of two faces, bounded across the edge by the flipped innermost layers
     * of the two faces beside it (the partner pair), held in tmpA and tmpB.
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
            tmpA.copyFrom(edgeSource.points.get(partner.first).items.get(layers - 1).end);
            tmpB.copyFrom(edgeSource.points.get(partner.second).items.get(layers - 1).end);
            PlaneIntersector.flipStart(tmpA);
            PlaneIntersector.flipStart(tmpB);
            for (int a = 0; a < layers; a++) {
                for (int b = 0; b < layers; b++) {
                    if (a != 0 && b != 0) continue;
                    Segment stepA = loopA.items.get(a);
                    Segment stepB = loopB.items.get(b);
                    parts.clear();
                    parts.addAll(anchors);
                    addLayer(stepA, a);
                    addLayer(stepB, b);
                    parts.add(tmpA);
                    parts.add(tmpB);
                    LayoutSolver.layoutAll(pointBuffer, parts, workspace);
                    LayoutSolver.relaxPair(pointBuffer, stepA.plane, stepB.plane);
                    addLaidOut(String.format(Locale.US, "edge_[%02d_%02d]_layer_[%01d_%01d]", edge.first, edge.second, a, b), workspace);
                }
            }
        }
    }

    /**
     * One centre part per face: the other anchors, the face's own anchor and first layer end
     * without side (in tmpC and tmpD), and the flipped innermost layers of its neighbours.
     */
    protected void addFaces(ArrayList<ConstraintEntry> anchors, int layers, Workspace workspace) {
        for (int face = 0; face < normalSource.ordered.size(); face++) {
            Segment first = edgeSource.points.get(face).items.get(0);
            tmpC.copyFrom(anchors.get(face));
            tmpD.copyFrom(first.end);
            tmpC.bounds.hasSide = false;
            tmpD.bounds.hasSide = false;
            IntList neighbours = (IntList) normalSource.ordered.get(face);
            if (neighbours.values.size() <= 0) {
                Assert.fail();
            }
            parts.clear();
            for (int index = 0; index < anchors.size(); index++) {
                if (index != face) parts.add(anchors.get(index));
            }
            parts.add(tmpC);
            parts.add(tmpD);
            for (int n = 0; n < neighbours.values.size(); n++) {
                ConstraintEntry inner = new ConstraintEntry();
                inner.copyFrom(edgeSource.points.get(neighbours.values.get(n)).items.get(layers - 1).end);
                PlaneIntersector.flipStart(inner);
                parts.add(inner);
            }
            LayoutSolver.layoutAll(pointBuffer, parts, workspace);
            LayoutSolver.addOffset(pointBuffer, first.plane);
            addLaidOut(String.format(Locale.US, "face_[%02d]", face), workspace);
        }
    }

    /** A layer's bounds: its start unless it is the outer layer (an anchor bounds that), and its end. */
    private void addLayer(Segment step, int layer) {
        if (layer != 0) parts.add(step.start);
        parts.add(step.end);
    }

    /** Adds the part laid out in pointBuffer, placed at its point. */
    private void addLaidOut(String name, Workspace workspace) {
        ForceGraph graph = faceSource.sweepPoint(scratchPoint, pointBuffer, workspace);
        Transform3 transform = new Transform3();
        transform.setTranslation(scratchPoint);
        addPart(name, transform, graph, new PointList());
    }
}
