package shapes;

import app.geometry.spec.AbstractNode;

/**
 * Names of a puzzle whose faces carry text labels. Declares no members, so all it offers is inherited from AbstractNode.
 */
public class FacetTextSpec extends AbstractNode {
}
