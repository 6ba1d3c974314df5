/*
 * Raw list of IntEntry items for the favorites list node.
 */
package optim.io;

import java.util.ArrayList;

public class FavoriteListData {

    public final ArrayList items = new ArrayList();
}
