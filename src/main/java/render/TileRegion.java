package render;

/**
 * A rectangle of a picture atlas, in pixels (left, top, right and bottom inclusive) of an atlas
 * width by height, with the label drawn in it.
 */
public class TileRegion {
    public final int width;
    public final int height;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final String text;

    public TileRegion(int width, int height, int left, int top, int right, int bottom, String text) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.text = text;
    }
}
