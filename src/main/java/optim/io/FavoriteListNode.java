/*
 * Wraps an IntListBase child named favorite_list. readInto fills FavoriteListData.items from it,
 * and writeFrom resets the group and then writes the items.
 */
package optim.io;

import storage.GroupNode;

public class FavoriteListNode extends GroupNode {

    public final IntListBase favorites = new IntListBase("favorite_list");

    public FavoriteListNode(String name) {
        super(name);
        add(favorites);
        reset();
    }

    public void readInto(FavoriteListData data) {
        favorites.readList(data.items);
    }

    public void writeFrom(FavoriteListData data) {
        reset();
        favorites.writeList(data.items);
    }
}
