/*
 * Raw list of TagEntry items, because paint lists use TagListBase.
 */
package optim.io;

import java.util.ArrayList;

public class PaintListData {

    public final ArrayList items = new ArrayList();
}
