/*
 * Pairs a movement string with an int strength value.
 */
package optim.io;

public class StrengthData {

    public String movement;
    public int strength;
}
