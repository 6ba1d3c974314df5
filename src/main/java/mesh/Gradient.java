package mesh;

import geom.CornerIndex;
import java.util.ArrayList;

/**
 * A coloured triangle mesh: vertices and the triangles (CornerIndex) over them.
 */
public class Gradient {
    private final ArrayList<Vertex> vertices = new ArrayList<>();
    private final ArrayList<CornerIndex> indices = new ArrayList<>();

    public ArrayList<Vertex> vertices() {
        return vertices;
    }

    public ArrayList<CornerIndex> indices() {
        return indices;
    }

    /** Same list as indices(), under the name the solids use. */
    public ArrayList<CornerIndex> faces() {
        return indices;
    }

    public ArrayList<Vertex> getVertices() {
        return vertices;
    }

    public ArrayList<CornerIndex> getFaces() {
        return indices;
    }

    /** Empties both lists. */
    public void clear() {
        vertices.clear();
        indices.clear();
    }

    public void reset() {
        clear();
    }
}
