package shapes;

import app.geometry.spec.BaseNode;

/**
 * Names of a puzzle that shows only its hidden faces. Declares no members, so all it offers is inherited from BaseNode.
 */
public class HiddenSideSpec extends BaseNode {
}
