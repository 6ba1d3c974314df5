/*
 * Groups five Vec3 values that this object creates and owns. The fields are final and always refer
 * to the same instances, so reset and set change their contents in place through Vec3.reset and
 * Vec3.copy instead of replacing them.
 */
package geom;

public class Vectors5 {

    public final Vec3 first;
    public final Vec3 second;
    public final Vec3 third;
    public final Vec3 fourth;
    public final Vec3 fifth;

    public Vectors5() {
        first = new Vec3();
        second = new Vec3();
        third = new Vec3();
        fourth = new Vec3();
        fifth = new Vec3();
        reset();
    }

    public void reset() {
        first.reset();
        second.reset();
        third.reset();
        fourth.reset();
        fifth.reset();
    }

    public void set(Vec3 inFirst, Vec3 inSecond, Vec3 inThird, Vec3 inFourth, Vec3 inFifth) {
        first.copy(inFirst);
        second.copy(inSecond);
        third.copy(inThird);
        fourth.copy(inFourth);
        fifth.copy(inFifth);
    }
}
