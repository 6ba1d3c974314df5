/*
 * Holds one key with a Transform3 that is allocated once and filled in place.
 */
package optim.io;

import geom.Transform3;

public class MatrixData {

    public String key;
    public final Transform3 matrix = new Transform3();

}
