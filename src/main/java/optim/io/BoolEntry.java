/*
 * Plain holder for one key paired with a boolean flag.
 */
package optim.io;

public class BoolEntry {

    public String key;
    public boolean flag;

}
