package app.model;

/**
 * One face of a piece's graph: whether it is a sticker (enabled: a touch on it can turn the
 * puzzle, and the solved check compares it), whether it is drawn, and the side of the square
 * around the face's origin that a touch can hit (0 when the face cannot be hit).
 */
public class Flag {
    public final double size;
    public final boolean enabled;
    public final boolean visible;

    public Flag(double size, boolean enabled, boolean visible) {
        this.size = size;
        this.enabled = enabled;
        this.visible = visible;
    }
}
