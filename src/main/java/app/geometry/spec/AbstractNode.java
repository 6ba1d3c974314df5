/*
 * Abstract subclass of BaseNode that declares nothing, so inherits its members unchanged.
 */
package app.geometry.spec;

public abstract class AbstractNode extends BaseNode {
}
