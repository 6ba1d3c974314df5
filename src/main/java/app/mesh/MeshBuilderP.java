package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.ConstraintEntry;
import app.geometry.LayoutSolver;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.materials.MaterialP0;
import app.geometry.params.ShapeP0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.ShapeSetP;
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
import lattice.chain.OpenLinearVariantB;

/**
 * Parts of the ShapeP0 puzzles (the dragon pentagonal pizza, one layer thick): corner, edge and
 * face parts laid out from the shared anchors and their own layer planes. The top pole's loop is
 * a single slab through the whole piece, so only the corners, edges and face that touch Zp, and
 * none that touch Zn, are built, each layer of the side loops once. Anchors not tagged hidden are
 * retagged spec.kind first.
 */
public class MeshBuilderP extends AbstractGridMesh {

    public MeshBuilderP(RenderSettings settings, KindedItem spec, RingLabels labels, ShapeP0 shapeParams, MaterialP0 material, OpenLinearVariantB chain, LatticeBuilder source, ShapeSetP shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        reserve(this.settings.level * this.settings.level * 7 / 2);
        ArrayList<ConstraintEntry> anchors = source.centerChain;
        for (ConstraintEntry anchor : anchors) {
            if (!anchor.bounds.tag.equalsIgnoreCase("hidden")) anchor.bounds.tag = spec.kind;
        }
        addCorners(anchors, workspace);
        addEdges(anchors, workspace);
        addFace(anchors, workspace);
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

    /** Parts where Zp meets two side faces, kept when one of their layer indices is 0. */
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
     * Parts along the edges of Zp, bounded across the edge by the flipped last layers of the two
     * side faces beside it (the partner pair), held in tmpA and tmpB.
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
            tmpA.copyFrom(lastEnd(partner.first));
            tmpB.copyFrom(lastEnd(partner.second));
            PlaneIntersector.flipStart(tmpA);
            PlaneIntersector.flipStart(tmpB);
            for (int a = 0; a < loopA.items.size(); a++) {
                for (int b = 0; b < loopB.items.size(); b++) {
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
     * The centre part of Zp: the other anchors, its own anchor and layer end without side (in tmpC
     * and tmpD), and the flipped last layers of its side faces.
     */
    protected void addFace(ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        int top = normalSource.indexOf(shape.Zp);
        Segment first = edgeSource.points.get(top).items.get(0);
        tmpC.copyFrom(anchors.get(top));
        tmpD.copyFrom(first.end);
        tmpC.bounds.hasSide = false;
        tmpD.bounds.hasSide = false;
        IntList neighbours = (IntList) normalSource.ordered.get(top);
        if (neighbours.values.size() <= 0) {
            Assert.fail();
        }
        parts.clear();
        for (int index = 0; index < anchors.size(); index++) {
            if (index != top) parts.add(anchors.get(index));
        }
        parts.add(tmpC);
        parts.add(tmpD);
        for (int n = 0; n < neighbours.values.size(); n++) {
            ConstraintEntry inner = new ConstraintEntry();
            inner.copyFrom(lastEnd(neighbours.values.get(n)));
            PlaneIntersector.flipStart(inner);
            parts.add(inner);
        }
        LayoutSolver.layoutAll(pointBuffer, parts, workspace);
        LayoutSolver.addOffset(pointBuffer, first.plane);
        addLaidOut(String.format(Locale.US, "face_[%02d]", top), workspace);
    }

    /** The end of the last layer of a face's loop. */
    private ConstraintEntry lastEnd(int face) {
        PointLoop loop = edgeSource.points.get(face);
        return loop.items.get(loop.items.size() - 1).end;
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
