/*
 * Scalar state for the fashion section. Every field starts at a sentinel: -1, false or the
 * all-ones UUID.
 */
package optim.io;

import java.util.UUID;

public class FashionData {

    public UUID uuid = new UUID(-1, -1);
    public long date = -1;
    public boolean contest = false;
    public boolean victory = false;
    public int mode = -1;
    public int flag = -1;
    public long actual = -1;
    public long record = -1;
    public int count = -1;
    public boolean started = false;
}
