/*
 * Plain record of one movement entry, filled and read by MovementNode.
 */
package optim.io;

public class MovementData {

    public String type;
    public long date;
    public String movement;
    public int strength;
    public long seed;
    public boolean forward;
    public double doingTime;
}
