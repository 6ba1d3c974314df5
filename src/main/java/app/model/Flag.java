package app.model;

import mesh.Gradient;
import paint.Label;
import paint.Stroke;

/**
 * How one sticker of a piece is drawn and touched: target is its touch area (null when it takes
 * no touches), enabled says it shows its own colour, linked that it joins a neighbouring piece;
 * gradient is its mesh, stroke and label what is drawn over it (either may be null).
 */
public class Flag {
    public final Bounds target;
    public final boolean enabled;
    public final boolean linked;
    public final Gradient gradient;
    public final Stroke stroke;
    public final Label label;

    public Flag(Bounds target, boolean enabled, boolean linked, Gradient gradient, Stroke stroke, Label label) {
        this.target = target;
        this.enabled = enabled;
        this.linked = linked;
        this.gradient = gradient;
        this.stroke = stroke;
        this.label = label;
    }
}
