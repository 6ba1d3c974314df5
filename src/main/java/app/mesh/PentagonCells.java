package app.mesh;

import app.geometry.ConstraintEntry;
import app.geometry.PlaneIntersector;
import app.geometry.PointLoop;
import app.geometry.Segment;
import debug.Assert;
import geom.CornerIndex;
import geom.IntList;
import geom.IntPair;
import indexing.IndexUtil;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The cells of the pentagonal pizza and prism (MeshBuilderP and X, the pizza; MeshBuilderR and Z,
 * the prism), walked once for all four builders, which lay each cell out through their Cell.
 * The pizza is one layer thick: its top pole's loop is a single slab through the whole piece, so
 * only the corners, edges and face that touch Zp, and none that touch Zn, are walked, each layer
 * of the side loops once. The prism walks every corner, edge and face through (level - 1) / 2
 * layers on every axis, so the middle slab of the two pole loops is built once, by the side edges
 * and side faces. Corner and edge cells are kept when one of their layer indices is 0; a face's
 * innermost layer is the last one walked (the pizza's: the last of its loop).
 */
final class PentagonCells {

    /** Lays out one cell of the walk. */
    interface Cell {
        /** The corner cell at layers a, b and c of the loops of corner.first, second and third. */
        void corner(String name, CornerIndex corner, int a, int b, int c, Segment stepA, Segment stepB, Segment stepC);

        /** Before an edge's cells: the innermost layer ends of the two faces beside it (the partner pair), unflipped. */
        void edgeBounds(ConstraintEntry partnerA, ConstraintEntry partnerB);

        /** The edge cell at layers a and b of the loops of edge.first and second. */
        void edge(String name, IntPair edge, int a, int b, Segment stepA, Segment stepB);

        /** A face's centre cell: its first layer, and the flipped innermost layer ends of its neighbours. */
        void face(String name, int face, Segment first, ArrayList<ConstraintEntry> rim);
    }

    private final PatchBuilderBase builder;
    /** Layers walked on every axis (the prism), or 0 for the pizza (Zp only, whole loops). */
    private final int layers;

    private PentagonCells(PatchBuilderBase builder, int layers) {
        this.builder = builder;
        this.layers = layers;
    }

    /** The pizza's cells. */
    static PentagonCells pizza(PatchBuilderBase builder) {
        return new PentagonCells(builder, 0);
    }

    /** The prism's cells at the given level. */
    static PentagonCells prism(PatchBuilderBase builder, int level) {
        int layers = (level - 1) / 2;
        // Layers per axis; a level below 3 leaves none.
        if (layers <= 0) {
            Assert.fail();
        }
        return new PentagonCells(builder, layers);
    }

    /** True when the cell on these faces is built: all of the prism's; the pizza's that touch Zp and not Zn. */
    private boolean keeps(int... faces) {
        if (layers > 0) return true;
        ArrayList<String> names = builder.normalSource.getNames();
        boolean top = false;
        for (int face : faces) {
            if (names.get(face).equalsIgnoreCase(builder.shape.Zn)) return false;
            top |= names.get(face).equalsIgnoreCase(builder.shape.Zp);
        }
        return top;
    }

    /** The number of a face's layers walked. */
    private int layerCount(int face) {
        return layers > 0 ? layers : builder.edgeSource.points.get(face).items.size();
    }

    /** The end of a face's innermost layer. */
    private ConstraintEntry innermostEnd(int face) {
        return builder.edgeSource.points.get(face).items.get(layerCount(face) - 1).end;
    }

    /** Walks the corners, then the edges, then the faces unless withoutFaces (the holey kinds). */
    void walk(boolean withoutFaces, Cell cell) {
        corners(cell);
        edges(cell);
        if (!withoutFaces) {
            faces(cell);
        }
    }

    private void corners(Cell cell) {
        ArrayList<CornerIndex> corners = new ArrayList<>();
        IndexUtil.collectCorners(corners, builder.normalSource.ordered);
        for (CornerIndex corner : corners) {
            if (!keeps(corner.first, corner.second, corner.third)) continue;
            PointLoop loopA = builder.edgeSource.points.get(corner.first);
            PointLoop loopB = builder.edgeSource.points.get(corner.second);
            PointLoop loopC = builder.edgeSource.points.get(corner.third);
            for (int a = 0; a < layerCount(corner.first); a++) {
                for (int b = 0; b < layerCount(corner.second); b++) {
                    for (int c = 0; c < layerCount(corner.third); c++) {
                        if (a != 0 && b != 0 && c != 0) continue;
                        String name = String.format(Locale.US, "corner_[%02d_%02d_%02d]_layer_[%01d_%01d_%01d]", corner.first, corner.second, corner.third, a, b, c);
                        cell.corner(name, corner, a, b, c, loopA.items.get(a), loopB.items.get(b), loopC.items.get(c));
                    }
                }
            }
        }
    }

    private void edges(Cell cell) {
        ArrayList<IntPair> edges = new ArrayList<>();
        IndexUtil.collectEdges(edges, builder.normalSource.ordered);
        ArrayList<IntPair> partners = new ArrayList<>();
        IndexUtil.collectEdgePartners(partners, edges, builder.normalSource.ordered);
        for (int t = 0; t < edges.size(); t++) {
            IntPair edge = edges.get(t);
            if (!keeps(edge.first, edge.second)) continue;
            IntPair partner = partners.get(t);
            PointLoop loopA = builder.edgeSource.points.get(edge.first);
            PointLoop loopB = builder.edgeSource.points.get(edge.second);
            cell.edgeBounds(innermostEnd(partner.first), innermostEnd(partner.second));
            for (int a = 0; a < layerCount(edge.first); a++) {
                for (int b = 0; b < layerCount(edge.second); b++) {
                    if (a != 0 && b != 0) continue;
                    String name = String.format(Locale.US, "edge_[%02d_%02d]_layer_[%01d_%01d]", edge.first, edge.second, a, b);
                    cell.edge(name, edge, a, b, loopA.items.get(a), loopB.items.get(b));
                }
            }
        }
    }

    private void faces(Cell cell) {
        for (int face = 0; face < builder.normalSource.ordered.size(); face++) {
            if (!keeps(face)) continue;
            IntList neighbours = (IntList) builder.normalSource.ordered.get(face);
            if (neighbours.values.size() <= 0) {
                Assert.fail();
            }
            ArrayList<ConstraintEntry> rim = new ArrayList<>();
            for (int n = 0; n < neighbours.values.size(); n++) {
                ConstraintEntry entry = new ConstraintEntry();
                entry.copyFrom(innermostEnd(neighbours.values.get(n)));
                PlaneIntersector.flipStart(entry);
                rim.add(entry);
            }
            cell.face(String.format(Locale.US, "face_[%02d]", face), face, builder.edgeSource.points.get(face).items.get(0), rim);
        }
    }
}
