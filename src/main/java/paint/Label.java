package paint;

/**
 * A text drawn over a sticker: the face name it shows and where it is drawn on the face.
 */
public class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
