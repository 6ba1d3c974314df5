package app.geometry.spec;

/**
 * Spec node of the polar-labelled kinds that the corner mesh builders take.
 */
public abstract class CornerSpecBase extends SpecB {
}
