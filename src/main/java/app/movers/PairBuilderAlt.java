package app.movers;

/**
 * The builder of the optimizer's second mover (YMover); it pairs frames and terms as PairBuilder
 * does.
 */
public class PairBuilderAlt extends PairBuilder {
}
