/*
 * Raw list of MatrixData items for the knuckle section.
 */
package optim.io;

import java.util.ArrayList;

public class KnuckleData {

    public final ArrayList items = new ArrayList();
}
