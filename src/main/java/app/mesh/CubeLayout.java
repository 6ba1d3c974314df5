/*
 * Builds a cube-shaped mesh from the shared center constraints, creating a part for each corner
 * region, each edge region and each face. Every part follows one path: its constraint entries are
 * gathered into parts, LayoutSolver turns them into pointBuffer and adjusts it against the
 * relevant planes, and faceSource.sweepPoint produces a ForceGraph plus a position in
 * scratchPoint. That position becomes the translation of a new Transform3 passed to addPart. The
 * constructor runs corners, edges and faces in that order and then calls finish once.
 */
package app.mesh;

import app.edge.EdgeSourceCube;
import app.geometry.ConstraintEntry;
import app.geometry.LayoutSolver;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.params.ShapeBaseTwo;
import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;
import indexing.IndexUtil;
import app.model.ForceGraph;
import app.model.PointList;
import app.shape.AbstractShapeSetB;
import debug.Assert;
import app.workspace.Workspace;
import app.geometry.materials.MaterialBaseTwo;
import axislabels.PolarFullLabels;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import geom.Transform3;
import lattice.chain.ClosedLinearBase;
import java.util.ArrayList;
import java.util.Locale;

public abstract class CubeLayout extends CornerBuilderBase {
    /**
     * cornerA and cornerB are reused by addEdges for the two flipped partner constraints of the
     * current edge, and faceA and faceB by addFaces for the current face. Each is overwritten on
     * the next edge or face.
     */
    protected final ConstraintEntry cornerA = new ConstraintEntry();
    protected final ConstraintEntry cornerB = new ConstraintEntry();
    protected final ConstraintEntry faceA = new ConstraintEntry();
    protected final ConstraintEntry faceB = new ConstraintEntry();

    protected CubeLayout(RenderSettings level, TaggedItem data, PolarFullLabels labels, ShapeBaseTwo params, MaterialBaseTwo normals, ClosedLinearBase plane, EdgeSourceCube line, AbstractShapeSetB factory, Workspace scratch) {
        super(level, data, labels, params, normals, plane, factory, scratch);
        // Integer arithmetic: for example, level 4 reserves 16 * 7 / 2 = 56 slots.
        reserve(settings.level * settings.level * 7 / 2);

        ArrayList<ConstraintEntry> safety = line.centerChain;
        for (int i = 0, len = safety.size(); i < len; ++i) {
            ConstraintEntry handle = safety.get(i);
            // The comparison ignores case, so any spelling of "hidden" is kept and every other tag
            // becomes "actual". The entries in line.centerChain are changed in place, and each tag
            // must be non-null.
            if (!handle.bounds.tag.equalsIgnoreCase("hidden")) {
                handle.bounds.tag = "actual";
            }
        }
        addCorners(safety, scratch);
        addEdges(safety, scratch);
        addFaces(safety, scratch);
        finish();
    }

    /**
     * Each CornerIndex names three point loops. A part is built for every layer triple that has at
     * least one layer at 0, so loops of 3, 3 and 3 segments give 27 - 8 = 19 parts for that
     * corner.
     */
    protected void addCorners(ArrayList<ConstraintEntry> safety, Workspace scratch) {
        ArrayList<CornerIndex> toll = new ArrayList<>();
        IndexUtil.collectCorners(toll, normalSource.ordered);

        for (int corner = 0, size = toll.size(); corner < size; ++corner) {
            CornerIndex handle = toll.get(corner);
            // These local PointLoop variables hide the ConstraintEntry fields of the same names
            // for the rest of the loop body.
            PointLoop cornerA = edgeSource.points.get(handle.first);
            PointLoop cornerB = edgeSource.points.get(handle.second);
            PointLoop cornerC = edgeSource.points.get(handle.third);

            int edgeA = cornerA.items.size();
            int edgeB = cornerB.items.size();
            int edgeC = cornerC.items.size();

            int count = safety.size();
            for (int a = 0; a < edgeA; ++a) {
                for (int b = 0; b < edgeB; ++b) {
                    for (int c = 0; c < edgeC; ++c) {
                        boolean delta = (a == 0) | (b == 0) | (c == 0);

                        if (delta) {
                            // For example, corner (0, 1, 2) at layers (0, 1, 2) is named
                            // "corner_[00_01_02]_layer_[0_1_2]"; Locale.US keeps the digits ASCII.
                            String name = String.format(Locale.US, "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]", handle.first, handle.second, handle.third, a, b, c);
                            Segment edgeLineA = cornerA.items.get(a);
                            Segment edgeLineB = cornerB.items.get(b);
                            Segment edgeLineC = cornerC.items.get(c);
                            // parts is cleared for every part. It gets all center constraints,
                            // then for each loop the segment's start (skipped at layer 0) and its
                            // end. Layers (0, 1, 2) give the centers plus A.end, B.start, B.end,
                            // C.start and C.end.
                            parts.clear();

                            for (int index = 0; index < count; ++index) {
                                ConstraintEntry safetyEntry = safety.get(index);
                                parts.add(safetyEntry);
                            }
                            if (a != 0) {
                                parts.add(edgeLineA.start);
                            }
                            parts.add(edgeLineA.end);
                            if (b != 0) {
                                parts.add(edgeLineB.start);
                            }
                            parts.add(edgeLineB.end);
                            if (c != 0) {
                                parts.add(edgeLineC.start);
                            }
                            parts.add(edgeLineC.end);

                            LayoutSolver.layoutAll(pointBuffer, parts, scratch);
                            // Relaxes the laid-out points against the planes of the three chosen
                            // segments.
                            LayoutSolver.relaxTriple(pointBuffer, edgeLineA.plane, edgeLineB.plane, edgeLineC.plane);
                            ForceGraph sea = faceSource.sweepPoint(scratchPoint, pointBuffer, scratch);

                            // A fresh Transform3 per part, so no two parts share one transform
                            // object.
                            Transform3 tStage2 = new Transform3();
                            tStage2.setTranslation(scratchPoint);
                            addPart(name, tStage2, sea, new PointList());
                        }
                    }
                }
            }
        }
    }

    /**
     * toll and filter are filled in parallel, so filter must hold at least as many entries as
     * toll. For each edge pair, the partner loops supply two extra constraints.
     */
    protected void addEdges(ArrayList<ConstraintEntry> safety, Workspace scratch) {
        ArrayList<IntPair> toll = new ArrayList<>();
        IndexUtil.collectEdges(toll, normalSource.ordered);
        ArrayList<IntPair> filter = new ArrayList<>();
        IndexUtil.collectEdgePartners(filter, toll, normalSource.ordered);

        int count = safety.size();

        for (int face = 0, size = toll.size(); face < size; ++face) {
            IntPair handle = toll.get(face);
            // As in addCorners, these locals hide the faceA and faceB fields; only the cornerA and
            // cornerB fields are used below.
            PointLoop faceA = edgeSource.points.get(handle.first);
            PointLoop faceB = edgeSource.points.get(handle.second);
            int edgeA = faceA.items.size();
            int edgeB = faceB.items.size();

            IntPair partner = filter.get(face);
            PointLoop faceC = edgeSource.points.get(partner.first);
            PointLoop faceD = edgeSource.points.get(partner.second);
            int edgeC = faceC.items.size();
            int edgeD = faceD.items.size();

            // Reads each partner loop's last segment, so both partner loops must be non-empty, or
            // the index -1 throws.
            Segment outerLineA = faceC.items.get(edgeC - 1);
            Segment outerLineB = faceD.items.get(edgeD - 1);
            cornerA.copyFrom(outerLineA.end);
            cornerB.copyFrom(outerLineB.end);
            // The flipped partner ends stay fixed for every layer pair of this edge and are
            // appended after that pair's own segment constraints.
            PlaneIntersector.flipStart(cornerA);
            PlaneIntersector.flipStart(cornerB);

            for (int a = 0; a < edgeA; ++a) {
                for (int b = 0; b < edgeB; ++b) {
                    // Only pairs with a layer at 0 are built, so loops of 3 and 3 segments give 3
                    // + 3 - 1 = 5 parts.
                    boolean delta = (a == 0) | (b == 0);

                    if (delta) {
                        String name = String.format(Locale.US, "edge_[%02d_%02d]_layer_[%01d_%01d]", handle.first, handle.second, a, b);
                        Segment edgeLineA = faceA.items.get(a);
                        Segment edgeLineB = faceB.items.get(b);
                        parts.clear();

                        for (int index = 0; index < count; ++index) {
                            ConstraintEntry safetyEntry = safety.get(index);
                            parts.add(safetyEntry);
                        }
                        if (a != 0) {
                            parts.add(edgeLineA.start);
                        }
                        parts.add(edgeLineA.end);
                        if (b != 0) {
                            parts.add(edgeLineB.start);
                        }
                        parts.add(edgeLineB.end);

                        parts.add(cornerA);
                        parts.add(cornerB);

                        LayoutSolver.layoutAll(pointBuffer, parts, scratch);
                        // Relaxes against the planes of the two chosen segments only.
                        LayoutSolver.relaxPair(pointBuffer, edgeLineA.plane, edgeLineB.plane);
                        ForceGraph sea = faceSource.sweepPoint(scratchPoint, pointBuffer, scratch);

                        Transform3 tStage2 = new Transform3();
                        tStage2.setTranslation(scratchPoint);
                        addPart(name, tStage2, sea, new PointList());
                    }
                }
            }
        }
    }

    /**
     * One part per entry of normalSource.ordered, with the same index used for edgeSource.points
     * and safety. safety must therefore be at least as long as the face list, and every entry must
     * be an IntList or the cast throws.
     */
    protected void addFaces(ArrayList<ConstraintEntry> safety, Workspace scratch) {
        int count = safety.size();

        for (int face = 0, size = normalSource.ordered.size(); face < size; ++face) {
            Segment sample = edgeSource.points.get(face).items.get(0);
            ConstraintEntry handle = safety.get(face);
            faceA.copyFrom(handle);
            faceB.copyFrom(sample.end);
            // Both copies have hasSide cleared before they join parts.
            faceA.bounds.hasSide = false;
            faceB.bounds.hasSide = false;
            IntList ref = (IntList) normalSource.ordered.get(face);

            int len = ref.values.size();
            if (len <= 0) {
                Assert.fail();
            }
            parts.clear();

            // The face's own center constraint is left out and replaced by its faceA and faceB
            // copies.
            for (int index = 0; index < count; ++index) {
                if (index == face) {
                    continue;
                }
                ConstraintEntry safetyEntry = safety.get(index);
                parts.add(safetyEntry);
            }
            parts.add(faceA);
            parts.add(faceB);

            // For each neighbouring loop listed for this face, the end of its last segment is
            // flipped into a new entry, since parts keeps every entry it is given.
            for (int side = 0; side < len; ++side) {
                int pointIndex = ref.values.get(side);
                // This local faceA hides the field, which was already added to parts above.
                PointLoop faceA = edgeSource.points.get(pointIndex);
                int edgeA = faceA.items.size();

                ConstraintEntry inner = new ConstraintEntry();
                inner.copyFrom(faceA.items.get(edgeA - 1).end);
                PlaneIntersector.flipStart(inner);
                parts.add(inner);
            }

            String name = String.format(Locale.US, "face_[%02d]", face);
            LayoutSolver.layoutAll(pointBuffer, parts, scratch);
            // Faces use addOffset with the first segment's plane instead of the relax step used
            // for corners and edges.
            LayoutSolver.addOffset(pointBuffer, sample.plane);

            ForceGraph sea = faceSource.sweepPoint(scratchPoint, pointBuffer, scratch);
            Transform3 tStage2 = new Transform3();
            tStage2.setTranslation(scratchPoint);
            addPart(name, tStage2, sea, new PointList());
        }
    }
}
