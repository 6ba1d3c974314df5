package paint;

/**
 * A text drawn over a sticker: the face name it shows and where it is drawn, as projected
 * coordinates (x, y) on the face.
 */
public class Label {
    public final String text;
    public double x;
    public double y;

    public Label(String text) {
        this.text = text;
    }
}
