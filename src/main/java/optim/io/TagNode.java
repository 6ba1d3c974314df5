/*
 * Maps a TagEntry onto a group with two string child nodes, key and tag. readInto copies both
 * strings out, and writeFrom resets the group before setting the key and then the tag.
 */
package optim.io;

import storage.GroupNode;
import storage.StringNode;

public class TagNode extends GroupNode {

    public final StringNode keyNode = new StringNode("key");
    public final StringNode tagNode;

    protected TagNode(String name) {
        super(name, true);
        add(keyNode);
        tagNode = new StringNode("tag");
        add(tagNode);
        reset();
    }

    public void readInto(TagEntry data) {
        data.key = keyNode.get();
        data.tag = tagNode.get();
    }

    public void writeFrom(TagEntry data) {
        reset();
        keyNode.set(data.key);
        tagNode.set(data.tag);
    }

}
