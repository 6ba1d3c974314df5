/*
 * Holds a zoom value and view EulerAngles; the angles object is allocated once.
 */
package optim.io;

import geom.EulerAngles;

public class OutlookData {

    public double zoom;
    public final EulerAngles view = new EulerAngles();
}
