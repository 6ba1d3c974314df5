/*
 * Holds one key with a Color that is allocated once and filled in place.
 */
package optim.io;

import geom.Color;

public class ColorEntry {

    public String key;
    public final Color color = new Color();

}
