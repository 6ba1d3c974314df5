package app.geometry.spec;

/**
 * Spec node of the sticker cube's moves (ShapeW takes it); spec.StickerSpec is the concrete one.
 */
public abstract class LabeledSpec extends SpecH {
}
