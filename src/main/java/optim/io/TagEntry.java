/*
 * Plain holder for one key paired with a string tag.
 */
package optim.io;

public class TagEntry {

    public String key;
    public String tag;

}
