/*
 * Holds two mutable ints, set together through the constructor or through set.
 */
package geom;

public class IntPair {
    public int first;
    public int second;

    public IntPair(int a, int b) {
        this.set(a, b);
    }

    public void set(int a, int b) {
        this.first = a;
        this.second = b;
    }
}
