package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.LayoutSolver;
import app.geometry.PlaneIntersector;
import app.geometry.Segment;
import app.geometry.params.ShapeBaseThree;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.geometry.materials.MeshMaterial;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetC;
import app.workspace.Workspace;
import axislabels.RingLabels;
import geom.CornerIndex;
import geom.IntPair;
import geom.Transform3;
import java.util.ArrayList;
import lattice.chain.ClosedMixedBase;

/** Base class for patch builders that keep four reusable scratch entries. */
public abstract class AbstractGridMesh extends PatchBuilderBase {
    /**
     * Allocated once per instance and final, so subclasses reuse these four entries rather than
     * allocating new ones; a value held in one lasts only until the next write.
     */
    protected final ConstraintEntry tmpA = new ConstraintEntry();
    protected final ConstraintEntry tmpB = new ConstraintEntry();
    protected final ConstraintEntry tmpC = new ConstraintEntry();
    protected final ConstraintEntry tmpD = new ConstraintEntry();

    protected AbstractGridMesh(RenderSettings settings, KindedItem spec, RingLabels labels, ShapeBaseThree shapeParams, MeshMaterial material, ClosedMixedBase chain, AbstractShapeSetC shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
    }

    /**
     * Lays out the dragon pentagonal pizza's or prism's cells (MeshBuilderP and R) as parts, after
     * retagging spec.kind the anchors not tagged hidden: corner and edge parts from the shared
     * anchors and their own layer planes, an edge's bounded across it by its partner pair's
     * flipped innermost layers (in tmpA and tmpB); a face's centre part from the other anchors,
     * its own anchor and first layer end without side (in tmpC and tmpD), and its rim.
     */
    protected void layOutPentagon(PentagonCells cells, ArrayList<ConstraintEntry> anchors, String kind, Workspace workspace) {
        for (ConstraintEntry anchor : anchors) {
            if (!anchor.bounds.tag.equalsIgnoreCase("hidden")) anchor.bounds.tag = kind;
        }
        cells.walk(false, new PentagonCells.Cell() {
            @Override
            public void corner(String name, CornerIndex corner, int a, int b, int c, Segment stepA, Segment stepB, Segment stepC) {
                parts.clear();
                parts.addAll(anchors);
                addLayer(stepA, a);
                addLayer(stepB, b);
                addLayer(stepC, c);
                LayoutSolver.layoutAll(pointBuffer, parts, workspace);
                LayoutSolver.relaxTriple(pointBuffer, stepA.plane, stepB.plane, stepC.plane);
                addLaidOut(name);
            }

            @Override
            public void edgeBounds(ConstraintEntry partnerA, ConstraintEntry partnerB) {
                tmpA.copyFrom(partnerA);
                tmpB.copyFrom(partnerB);
                PlaneIntersector.flipStart(tmpA);
                PlaneIntersector.flipStart(tmpB);
            }

            @Override
            public void edge(String name, IntPair edge, int a, int b, Segment stepA, Segment stepB) {
                parts.clear();
                parts.addAll(anchors);
                addLayer(stepA, a);
                addLayer(stepB, b);
                parts.add(tmpA);
                parts.add(tmpB);
                LayoutSolver.layoutAll(pointBuffer, parts, workspace);
                LayoutSolver.relaxPair(pointBuffer, stepA.plane, stepB.plane);
                addLaidOut(name);
            }

            @Override
            public void face(String name, int face, Segment first, ArrayList<ConstraintEntry> rim) {
                tmpC.copyFrom(anchors.get(face));
                tmpD.copyFrom(first.end);
                tmpC.bounds.hasSide = false;
                tmpD.bounds.hasSide = false;
                parts.clear();
                for (int index = 0; index < anchors.size(); index++) {
                    if (index != face) parts.add(anchors.get(index));
                }
                parts.add(tmpC);
                parts.add(tmpD);
                parts.addAll(rim);
                LayoutSolver.layoutAll(pointBuffer, parts, workspace);
                LayoutSolver.addOffset(pointBuffer, first.plane);
                addLaidOut(name);
            }

            /** A layer's bounds: its start unless it is the outer layer (an anchor bounds that), and its end. */
            private void addLayer(Segment step, int layer) {
                if (layer != 0) parts.add(step.start);
                parts.add(step.end);
            }

            /** Adds the part laid out in pointBuffer, placed at its point. */
            private void addLaidOut(String name) {
                ForceGraph graph = faceSource.sweepPoint(scratchPoint, pointBuffer, workspace);
                Transform3 transform = new Transform3();
                transform.setTranslation(scratchPoint);
                addPart(name, transform, graph, new PointList());
            }
        });
    }
}
