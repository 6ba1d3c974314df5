package spec;

import app.geometry.spec.LabeledSpec;

/**
 * Names of a puzzle whose faces carry stickers with font labels: the spec of the sticker cube
 * (hexahedron_sticker), so it is both a SpecH and a LabeledSpec, and through them an
 * AbstractNode. Declares no members, so all it offers is inherited.
 */
public class StickerSpec extends LabeledSpec {
}
