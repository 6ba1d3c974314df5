package geom;

/**
 * Three indices taken together: the vertices of a mesh triangle, or the three faces that meet at a
 * corner.
 */
public class CornerIndex {
    public int first;
    public int second;
    public int third;

    public CornerIndex(int a, int b, int c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
