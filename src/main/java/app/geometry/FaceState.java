/*
 * Holds three face-presence flags and a tag; reset clears them to false and null, and copyFrom
 * overwrites all four from another instance.
 */
package app.geometry;

public class FaceState {

    public boolean hasTop;
    public boolean hasBottom;
    public boolean hasSide;

    public String tag;

    public FaceState() {
        reset();
    }

    public void reset() {
        hasTop = false;
        hasBottom = false;
        hasSide = false;

        tag = null;
    }

    public void copyFrom(FaceState p) {
        hasTop = p.hasTop;
        hasBottom = p.hasBottom;
        hasSide = p.hasSide;

        tag = p.tag;
    }
}
