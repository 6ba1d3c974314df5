package app.geometry.spec;

/**
 * Face names of a polar-labelled puzzle; hiddenSurfaces names the surfaces drawn hidden.
 */
public abstract class TaggedBase extends CornerSpecBase {
    public final String hiddenSurfaces = "hidden";
}
