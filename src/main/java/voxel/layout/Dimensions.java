package voxel.layout;

import geom.Point2;

/**
 * Size of a box-shaped voxel puzzle and the directions of its faces. A box of level n is
 * n + addX by n + addY by n + addZ cells; each face has its outward direction (start) and the
 * direction that is up on it (end), as sphere angles.
 */
public class Dimensions {
    private final int addX;
    private final int addY;
    private final int addZ;

    public final Point2 xpStart = new Point2(90.0, 0.0);
    public final Point2 xnStart = new Point2(90.0, 180.0);
    public final Point2 ypStart = new Point2(90.0, 90.0);
    public final Point2 ynStart = new Point2(90.0, -90.0);
    public final Point2 zpStart = new Point2(0.0, 0.0);
    public final Point2 znStart = new Point2(180.0, 0.0);
    public final Point2 xpEnd = new Point2(0.0, 0.0);
    public final Point2 xnEnd = new Point2(0.0, 0.0);
    public final Point2 ypEnd = new Point2(0.0, 0.0);
    public final Point2 ynEnd = new Point2(0.0, 0.0);
    public final Point2 zpEnd = new Point2(90.0, 90.0);
    public final Point2 znEnd = new Point2(90.0, 90.0);

    public Dimensions(int addX, int addY, int addZ) {
        this.addX = addX;
        this.addY = addY;
        this.addZ = addZ;
    }

    public int extentX(int level) {
        return level + addX;
    }

    public int extentY(int level) {
        return level + addY;
    }

    public int extentZ(int level) {
        return level + addZ;
    }
}
