package spec;

import app.geometry.spec.AbstractNode;

/**
 * Names of a puzzle whose faces carry font labels (Xp to Zn and XpFont to ZnFont). Declares no members, so all it offers is inherited from AbstractNode.
 */
public class FontSpec extends AbstractNode {
}
