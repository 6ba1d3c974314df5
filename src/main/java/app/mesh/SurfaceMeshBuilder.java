/*
 * Builds a shell as named parts in three passes, all run from the constructor: a patch for each
 * outer corner layer, then each outer edge layer, then each face. Each pass pairs point loops from
 * edgeSource.points with constraint entries at the same index and loads the shared xAxis, yAxis
 * and zAxis frames. It then has the face source sweep a patch and adds that patch translated to
 * the origin the sweep wrote into scratchPoint. finishParts runs once, after all three passes.
 */
package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.SegmentMath;
import app.geometry.SweepFrame;
import app.geometry.params.ShapeBaseEight;
import app.geometry.spec.TaggedEntry;
import app.geometry2.RenderSettings;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetH;
import axislabels.PolarRawLabels;
import debug.Assert;
import constraints.SurfaceConstraints;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Transform3;
import indexing.IndexUtil;
import lattice.chain.ClosedFlatBase;
import app.workspace.Workspace;
import app.geometry.materials.MaterialBaseEight;
import java.util.ArrayList;
import java.util.Locale;

/** Corner-aware shell writer: corner patches first, then edge patches, then face patches. */
public abstract class SurfaceMeshBuilder extends CornerBuilderBase {
    /**
     * Reused for every patch, so each iteration loads fresh ends and planes before its sweep.
     */
    protected final SweepFrame xAxis = new SweepFrame(), yAxis = new SweepFrame(), zAxis = new SweepFrame();

    protected SurfaceMeshBuilder(final RenderSettings settings, final TaggedEntry shape, final PolarRawLabels bounds, final ShapeBaseEight pointSource, final MaterialBaseEight normalSource, final ClosedFlatBase edgeSource, final SurfaceConstraints faceSource, final AbstractShapeSetH shapeSet, final Workspace work) {
        // The shapeSet argument takes CornerBuilderBase's faceSource slot. The add methods
        // therefore sweep with that shape set, while the SurfaceConstraints parameter is read only
        // in this constructor.
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, shapeSet, work);

        int n = settings.level;
        // Capacity hint from the level n. For example, n = 4 gives 4*4*7/2 = 56, and integer
        // division makes n = 3 give 31.
        reserveParts(n * n * 7 / 2);
        ArrayList<ConstraintEntry> constraintList = faceSource.centerChain;
        // Every entry whose tag differs, ignoring case, from shape.hiddenSurfaces is retagged
        // "actual"; matching entries keep their tag. This runs before the passes, so they read the
        // retagged entries.
        for (int i = 0, MAX_FACES = constraintList.size(); i < MAX_FACES; i++) {
            ConstraintEntry entry = constraintList.get(i);
            String faceFilter = entry.bounds.tag;
            if (!faceFilter.equalsIgnoreCase(shape.hiddenSurfaces)) entry.bounds.tag = "actual";
        }
        addCorners(constraintList, work);
        addEdges(constraintList, work);
        addFaces(constraintList, work);
        finishParts();
    }

    /**
     * Corner index triples come from normalSource.ordered. Each index selects both a loop in
     * edgeSource.points and the entry at that position in edgeSet, so both lists must be indexed
     * alike.
     */
    protected void addCorners(final ArrayList<ConstraintEntry> edgeSet, Workspace work) {
        ArrayList<CornerIndex> cornerList = new ArrayList<CornerIndex>();
        IndexUtil.collectCorners(cornerList, normalSource.ordered);
        for (int i = 0, cornerCount = cornerList.size(); i < cornerCount; ++i) {
            CornerIndex corner = cornerList.get(i);
            PointLoop xLoop = edgeSource.points.get(corner.first), yLoop = edgeSource.points.get(corner.second), zLoop = edgeSource.points.get(corner.third);
            ConstraintEntry startX = edgeSet.get(corner.first), startY = edgeSet.get(corner.second), startZ = edgeSet.get(corner.third);
            int MAX_X = xLoop.items.size(), MAX_Y = yLoop.items.size(), MAX_Z = zLoop.items.size();
            for (int x = 0; x < MAX_X; ++x) {
                for (int y = 0; y < MAX_Y; ++y) {
                    for (int z = 0; z < MAX_Z; ++z) {
                        // Layer (x, y, z) is kept when any index is 0. With three segments per
                        // loop, the 2*2*2 layers with every index in 1..2 are skipped, leaving 19
                        // of 27.
                        int a = (x == 0 ? 1 : 0) | (y == 0 ? 1 : 0), b = (z == 0 ? 1 : 0);
                        if ((a | b) == 0) continue;  //  skip interior corners

                        // Produces names such as corner_[01_02_05]_layer_[0_1_0]; %01d is only a
                        // minimum width.
                        String cornerName = String.format(Locale.US, "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]", corner.first, corner.second, corner.third, x, y, z);

                        Segment xEdge = xLoop.items.get(x), yEdge = yLoop.items.get(y), zEdge = zLoop.items.get(z);
                        // Layer 0 starts at the constraint entry; later layers start at the
                        // segment's own start.
                        xAxis.top.copyFrom(x == 0 ? startX : xEdge.start);
                        xAxis.bottom.copyFrom(xEdge.end);
                        yAxis.top.copyFrom(y == 0 ? startY : yEdge.start);
                        yAxis.bottom.copyFrom(yEdge.end);
                        zAxis.top.copyFrom(z == 0 ? startZ : zEdge.start);
                        zAxis.bottom.copyFrom(zEdge.end);
                        xAxis.center.copyFrom(xEdge.plane);
                        yAxis.center.copyFrom(yEdge.plane);
                        zAxis.center.copyFrom(zEdge.plane);
                        // The sweep writes the patch origin into scratchPoint, which is read at
                        // once for the translation.
                        ForceGraph patch = faceSource.sweepTriple(this.scratchPoint, xAxis, yAxis, zAxis, work);
                        Transform3 transform = new Transform3();
                        transform.setTranslation(this.scratchPoint);
                        addPart(cornerName, transform, patch, new PointList());
                    }
                }
            }
        }
    }

    /**
     * Partner pairs are matched by position, so faceList.get(i) belongs to edgeList.get(i).
     */
    protected void addEdges(final ArrayList<ConstraintEntry> cornerSet, Workspace work) {
        ArrayList<IntPair> edgeList = new ArrayList<IntPair>(), faceList = new ArrayList<IntPair>();
        IndexUtil.collectEdges(edgeList, normalSource.ordered);
        IndexUtil.collectEdgePartners(faceList, edgeList, normalSource.ordered);
        for (int i = 0, count = edgeList.size(); i < count; ++i) {
            IntPair pair = edgeList.get(i);
            PointLoop xLoop = edgeSource.points.get(pair.first), yLoop = edgeSource.points.get(pair.second);
            ConstraintEntry startX = cornerSet.get(pair.first), startY = cornerSet.get(pair.second);
            int countX = xLoop.items.size(), countY = yLoop.items.size();

            IntPair facePair = faceList.get(i);
            PointLoop faceLoop1 = edgeSource.points.get(facePair.first), faceLoop2 = edgeSource.points.get(facePair.second);
            int faceCount1 = faceLoop1.items.size(), faceCount2 = faceLoop2.items.size();
            // The z frame spans the last segment ends of the two partner loops, flipped, with its
            // angle recomputed. It stays fixed for every layer of this edge.
            Segment faceEdge1 = faceLoop1.items.get(faceCount1 - 1), faceEdge2 = faceLoop2.items.get(faceCount2 - 1);
            zAxis.top.copyFrom(faceEdge1.end);
            zAxis.bottom.copyFrom(faceEdge2.end);
            PlaneIntersector.flipStart(zAxis.top);
            PlaneIntersector.flipStart(zAxis.bottom);
            SegmentMath.updateAngle(zAxis);

            for (int x = 0; x < countX; ++x) {
                for (int y = 0; y < countY; ++y) {
                    // Kept when x or y is 0. With three segments each, that is 5 of 9 layers.
                    int a = (x == 0 ? 1 : 0) | (y == 0 ? 1 : 0);
                    if (a == 0) continue;  //  skip interior edges

                    String edgeName = String.format(Locale.US, "edge_[%02d_%02d]_layer_[%01d_%01d]", pair.first, pair.second, x, y);

                    Segment xEdge = xLoop.items.get(x), yEdge = yLoop.items.get(y);
                    xAxis.top.copyFrom(x == 0 ? startX : xEdge.start);
                    xAxis.bottom.copyFrom(xEdge.end);
                    yAxis.top.copyFrom(y == 0 ? startY : yEdge.start);
                    yAxis.bottom.copyFrom(yEdge.end);
                    xAxis.center.copyFrom(xEdge.plane);
                    yAxis.center.copyFrom(yEdge.plane);
                    ForceGraph patch = faceSource.sweepTriple(this.scratchPoint, xAxis, yAxis, zAxis, work);
                    Transform3 transform = new Transform3();
                    transform.setTranslation(this.scratchPoint);
                    addPart(edgeName, transform, patch, new PointList());
                }
            }
        }
    }

    /**
     * One patch per face. The index i addresses normalSource.ordered, edgeSource.points and
     * edgeSet alike.
     */
    protected void addFaces(final ArrayList<ConstraintEntry> edgeSet, Workspace work) {
        for (int i = 0, faceCount = normalSource.ordered.size(); i < faceCount; ++i) {
            PointLoop loop = edgeSource.points.get(i);
            Segment edge = loop.items.get(0);
            ConstraintEntry start = edgeSet.get(i);
            this.xAxis.top.copyFrom(start);
            this.xAxis.bottom.copyFrom(edge.end);
            // Face frames start with hasSide off; corner and edge frames keep whatever their copy
            // holds.
            this.xAxis.top.bounds.hasSide = false;
            this.xAxis.center.copyFrom(edge.plane);

            IntList face = (IntList) normalSource.ordered.get(i);
            int count = face.values.size();
            // A face needs at least one boundary ring, or the assertion fails.
            if (count <= 0) Assert.fail();
            ArrayList<ConstraintEntry> boundary = new ArrayList<ConstraintEntry>();
            for (int n = 0; n < count; ++n) {
                int ring = face.values.get(n);
                PointLoop ringLoop = edgeSource.points.get(ring);
                int size = ringLoop.items.size();
                Segment ringEdge = ringLoop.items.get(size - 1);
                // A new entry takes the ring's last segment end, so flipStart acts on it rather
                // than on ringEdge.end.
                ConstraintEntry end = new ConstraintEntry();
                end.copyFrom(ringEdge.end);
                PlaneIntersector.flipStart(end);
                boundary.add(end);
            }
            String faceName = String.format(Locale.US, "face_[%02d]", i);
            // Like sweepTriple, sweepList receives scratchPoint and fills it with the origin that
            // becomes the translation.
            ForceGraph patch = faceSource.sweepList(this.scratchPoint, this.xAxis, boundary, work);
            Transform3 transform = new Transform3();
            transform.setTranslation(this.scratchPoint);
            addPart(faceName, transform, patch, new PointList());
        }
    }

}
