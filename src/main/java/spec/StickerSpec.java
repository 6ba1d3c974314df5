package spec;

import app.geometry.spec.AbstractNode;

/**
 * Names of a puzzle whose faces carry stickers with font labels. Declares no members, so all it offers is inherited from AbstractNode.
 */
public class StickerSpec extends AbstractNode {
}
