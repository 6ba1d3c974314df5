package mesh;

import geom.Color;
import geom.Vec3;

/**
 * One corner of a mesh: its position in the piece (x, y, z), its place on the screen (u, v) and
 * depth once projected, and its colour.
 */
public class Vertex {
    public double x;
    public double y;
    public double z;
    public double u;
    public double v;
    public double depth;
    public final Color color = new Color();

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPosition(Vec3 p) {
        set(p.x, p.y, p.z);
    }

    public void setColor(Color c) {
        color.copy(c);
    }
}
