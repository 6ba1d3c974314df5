/*
 * Raw list of BoolEntry items for the shown list node.
 */
package optim.io;

import java.util.ArrayList;

public class ShownListData {

    public final ArrayList items = new ArrayList();
}
