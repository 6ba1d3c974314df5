/*
 * Raw list of StrengthData items for the history section.
 */
package optim.io;

import java.util.ArrayList;

public class HistoryData {

    public final ArrayList items = new ArrayList();
}
