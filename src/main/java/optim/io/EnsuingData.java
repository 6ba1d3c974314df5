/*
 * Raw list of MovementData items for the ensuing section.
 */
package optim.io;

import java.util.ArrayList;

public class EnsuingData {

    public final ArrayList items = new ArrayList();
}
