package voxel.layout;

import app.geometry2.RenderSettings;
import app.model.Bounds;
import app.model.Flag;
import app.model.ForceGraph;
import app.workspace.Workspace;
import cell.Cell;
import geom.Color;
import geom.CornerIndex;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;
import grid.CubeGridSpec;
import grid.GridSpec;
import java.util.HashMap;
import mesh.Gradient;
import mesh.Vertex;
import optim.io.ColorEntry;
import render.Painter;
import render.RenderOptions;
import symmetry.SymmetryBase;
import symmetry.SymmetryRoot;
import tiles.FaceSet;

/**
 * Builds the drawing of one cube of a voxel puzzle: a square on each of its six faces. A face
 * found in the cell map is a sticker (it takes touches, shows its cell of the picture and must
 * face an empty cell); the others are plain sides. The cube's half edge is size, the squares are
 * inset by bevel from the edges and lifted by gap off the faces.
 */
public abstract class AbstractNodeBuilder extends SymmetryRoot {
    protected final GridSpec spec;
    protected final GridSpec kind;
    protected final double size;
    protected final double gap;
    protected final double bevel;

    protected AbstractNodeBuilder(RenderSettings settings, GridSpec spec, GridSpec kind, double size, double gap,
            double bevel, RenderOptions options, Painter painter, Workspace workspace) {
        super(settings, options, painter, workspace);
        this.spec = spec;
        this.kind = kind;
        this.size = size;
        this.gap = gap;
        this.bevel = bevel;
    }

    /** Adds the face named title to gf; spans maps the sticker faces of the cube to their cells. */
    protected abstract void buildNode(ForceGraph gf, String title, HashMap spans, boolean flipY);

    /** The drawing of a cube on the surface, with stickers on the faces in cells. */
    public ForceGraph buildGraph(HashMap cells, boolean flipY) {
        ForceGraph graph = emptyGraph();
        graph.active = true;
        graph.reserve(FaceSet.NAMES.length);
        for (String name : FaceSet.NAMES) buildNode(graph, name, cells, flipY);
        return graph;
    }

    /** The drawing of a cube inside the puzzle: nothing shows. */
    public ForceGraph emptyGraph() {
        ForceGraph graph = new ForceGraph();
        graph.radius = size * Math.sqrt(3.0);
        graph.active = false;
        return graph;
    }

    /** A full square on the face, square to its edges. */
    protected void placePlain(ForceGraph gf, String title, HashMap spans, boolean flipY) {
        faceColor(title, spans.containsKey(title), innerColor);
        place(gf, title, spans, 0.0, 0.0, innerColor, flipY);
    }

    /**
     * A square shrunk by the fraction inset and turned by rotation radians about the face's
     * normal; buffer receives the colour it is drawn in.
     */
    protected void placeScaled(ForceGraph gf, String title, HashMap spans, double inset, double rotation,
            CubeGridSpec grid, Color buffer, boolean flipY) {
        faceColor(title, spans.containsKey(title), buffer);
        place(gf, title, spans, inset, rotation, buffer, flipY);
    }

    /**
     * The colour a face of a cube is drawn in: a sticker in its face's colour, a plain side in the
     * hidden one; the player's day colour of that name (from the render options' paints), else
     * the default of the Cartesian colour sets.
     */
    private void faceColor(String title, boolean sticker, Color out) {
        String name = sticker ? title : "hidden";
        for (Object item : renderOptions.paints.colorDay.items) {
            if (name.equals(((ColorEntry) item).key)) {
                out.copy(((ColorEntry) item).color);
                return;
            }
        }
        out.copy(name.equals("Xp") ? SymmetryBase.COLOR_XP : name.equals("Xn") ? SymmetryBase.COLOR_XN
            : name.equals("Yp") ? SymmetryBase.COLOR_YP : name.equals("Yn") ? SymmetryBase.COLOR_YN
            : name.equals("Zp") ? SymmetryBase.COLOR_ZP : name.equals("Zn") ? SymmetryBase.COLOR_ZN
            : SymmetryBase.COLOR_HIDDEN);
    }

    private void place(ForceGraph gf, String title, HashMap spans, double inset, double rotation, Color color,
            boolean flipY) {
        Cell cell = (Cell) spans.get(title);
        boolean sticker = cell != null;
        Vec3 normal = new Vec3();
        Vec3 up = new Vec3();
        faceAxes(title, normal, up);
        Vec3 across = new Vec3();
        VecMath.cross(across, up, normal);
        Transform3 frame = new Transform3();
        frame.setXAxis(across);
        frame.setYAxis(up);
        frame.setZAxis(normal);
        frame.setTranslation(normal.x * size, normal.y * size, normal.z * size);

        double half = (size - bevel) * (1.0 - inset);
        double cos = Math.cos(rotation), sin = Math.sin(rotation);
        Gradient square = new Gradient();
        Bounds bounds = sticker ? new Bounds() : null;
        if (bounds != null) {
            bounds.origin.set(0.0, 0.0, gap);
            bounds.minDist = half;
            bounds.maxDist = half * Math.sqrt(2.0);
        }
        for (int i = 0; i < 4; i++) {
            // corners counter-clockwise from (+half, +half), turned by rotation
            double x = (i == 0 || i == 3) ? half : -half;
            double y = (i < 2) ? half : -half;
            Vertex v = new Vertex();
            v.set(x * cos - y * sin, x * sin + y * cos, gap);
            v.setColor(color);
            if (sticker) {
                v.u = (cell.offset.dx + v.x) / cell.offset.dz + 0.5;
                v.v = (cell.offset.dy + v.y) / cell.offset.dz + 0.5;
                if (flipY) v.v = 1.0 - v.v;
                // one edge per corner: its foot point, inverted (foot / |foot|^2)
                double fx = (i == 0 ? 1 : i == 2 ? -1 : 0) * half, fy = (i == 1 ? 1 : i == 3 ? -1 : 0) * half;
                Vec3 rim = new Vec3(fx * cos - fy * sin, fx * sin + fy * cos, 0.0);
                VecMath.scale(rim, rim, 1.0 / (half * half));
                bounds.rim.add(rim);
            }
            square.vertices().add(v);
        }
        square.indices().add(new CornerIndex(0, 1, 2));
        square.indices().add(new CornerIndex(0, 2, 3));
        gf.add(frame, new Flag(bounds, sticker, sticker, square, null, null));
    }

    /** The outward normal of the named cube face and the direction that is up on it. */
    private static void faceAxes(String name, Vec3 normal, Vec3 up) {
        up.set(0.0, 0.0, 1.0);
        if (name.equalsIgnoreCase("Xp")) normal.set(1.0, 0.0, 0.0);
        else if (name.equalsIgnoreCase("Xn")) normal.set(-1.0, 0.0, 0.0);
        else if (name.equalsIgnoreCase("Yp")) normal.set(0.0, 1.0, 0.0);
        else if (name.equalsIgnoreCase("Yn")) normal.set(0.0, -1.0, 0.0);
        else {
            normal.set(0.0, 0.0, name.equalsIgnoreCase("Zp") ? 1.0 : -1.0);
            up.set(0.0, 1.0, 0.0);
        }
    }
}
