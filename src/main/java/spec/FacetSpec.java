package spec;

import app.geometry.spec.AbstractNode;

/**
 * Names of a puzzle whose facets carry text labels. Declares no members, so all it offers is inherited from AbstractNode.
 */
public class FacetSpec extends AbstractNode {
}
