/*
 * Raw list of ColorEntry items read from or written through ColorListBase.
 */
package optim.io;

import java.util.ArrayList;

public class ColorListData {

    public final ArrayList items = new ArrayList();
}
