package shapes;

import app.geometry.spec.BaseNode;

/**
 * Names of a puzzle with the six plain sides Xp to Zn. Declares no members, so all it offers is inherited from BaseNode.
 */
public class BasicSideSpec extends BaseNode {
}
