package render;

/**
 * The key of the cell face that the face tiles of a solid are drawn with: D, the face a cell
 * stands on.
 */
public class Marker {
    public final String D = "D";
}
