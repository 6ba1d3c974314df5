package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.Segment;
import app.geometry.SegmentMath;
import app.geometry.SweepFrame;
import app.geometry.params.ShapeBaseSix;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetF;
import axislabels.RingSimpleLabels;
import geom.CornerIndex;
import geom.IntPair;
import geom.Transform3;
import java.util.ArrayList;
import lattice.chain.OpenMixedBase;
import app.workspace.Workspace;
import app.geometry.materials.WeightSpecF;

/**
 * Base builder holding three reusable sweep frames.
 */
public abstract class PlaneBuilder extends PatchBuilderBase {
    // Reusable sweep frames.
    protected final SweepFrame frameX = new SweepFrame();
    protected final SweepFrame frameY = new SweepFrame();
    protected final SweepFrame frameZ = new SweepFrame();

    protected PlaneBuilder(
        RenderSettings params,
        KindedNode backbone,
        RingSimpleLabels indexer,
        ShapeBaseSix shape,
        WeightSpecF request,
        OpenMixedBase routine,
        AbstractShapeSetF names,
        Workspace workspace
    ) {
        // This constructor adds no patches. It only forwards to PatchBuilderBase and leaves the
        // three frames for subclasses to fill.
        super(params, backbone, indexer, shape, request, routine, names, workspace);
    }

    /**
     * Sweeps the pentagonal pizza's or prism's cells (MeshBuilderX and Z) as patches, leaving out
     * the face patches when interiorOnly (the holey kinds): each layer framed by its anchor (the
     * outer layer) or start and its end, an edge's third frame being its partner pair's flipped
     * innermost layers; a face's centre patch rimmed by its neighbours' innermost layers, the pole
     * faces' frame ends marked without side. The anchors keep their face tags.
     */
    protected void sweepPentagon(PentagonCells cells, boolean interiorOnly, ArrayList<ConstraintEntry> anchors, Workspace workspace) {
        cells.walk(interiorOnly, new PentagonCells.Cell() {
            @Override
            public void corner(String name, CornerIndex corner, int a, int b, int c, Segment stepA, Segment stepB, Segment stepC) {
                frameLayer(frameX, corner.first, a, stepA);
                frameLayer(frameY, corner.second, b, stepB);
                frameLayer(frameZ, corner.third, c, stepC);
                addSwept(name, faceSource.sweepTriple(scratchPoint, frameX, frameY, frameZ, workspace));
            }

            @Override
            public void edgeBounds(ConstraintEntry partnerA, ConstraintEntry partnerB) {
                frameZ.top.copyFrom(partnerA);
                PlaneIntersector.flipStart(frameZ.top);
                frameZ.bottom.copyFrom(partnerB);
                PlaneIntersector.flipStart(frameZ.bottom);
                SegmentMath.updateAngle(frameZ);
            }

            @Override
            public void edge(String name, IntPair edge, int a, int b, Segment stepA, Segment stepB) {
                frameLayer(frameX, edge.first, a, stepA);
                frameLayer(frameY, edge.second, b, stepB);
                addSwept(name, faceSource.sweepTriple(scratchPoint, frameX, frameY, frameZ, workspace));
            }

            @Override
            public void face(String name, int face, Segment first, ArrayList<ConstraintEntry> rim) {
                ArrayList<String> names = normalSource.getNames();
                boolean pole = names.get(face).equalsIgnoreCase(shape.Zp) || names.get(face).equalsIgnoreCase(shape.Zn);
                frameX.top.copyFrom(anchors.get(face));
                frameX.bottom.copyFrom(first.end);
                frameX.top.bounds.hasSide = !pole;
                frameX.bottom.bounds.hasSide = !pole;
                frameX.center.copyFrom(first.plane);
                addSwept(name, faceSource.sweepList(scratchPoint, frameX, rim, workspace));
            }

            /** Frames a face's layer: from its anchor (the outer layer) or its start, to its end, on its plane. */
            private void frameLayer(SweepFrame frame, int face, int layer, Segment step) {
                frame.top.copyFrom(layer == 0 ? anchors.get(face) : step.start);
                frame.bottom.copyFrom(step.end);
                frame.center.copyFrom(step.plane);
            }

            /** Adds a swept patch placed at scratchPoint. */
            private void addSwept(String name, ForceGraph graph) {
                Transform3 transform = new Transform3();
                transform.setTranslation(scratchPoint);
                addPatch(name, transform, graph, new PointList());
            }
        });
    }
}
