/*
 * Plain holder for one key paired with an int value.
 */
package optim.io;

public class IntEntry {

    public String key;
    public int value;

}
