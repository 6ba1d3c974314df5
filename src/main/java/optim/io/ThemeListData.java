/*
 * Raw list of TagEntry items for the curtain theme list.
 */
package optim.io;

import java.util.ArrayList;

public class ThemeListData {

    public final ArrayList items = new ArrayList();
}
