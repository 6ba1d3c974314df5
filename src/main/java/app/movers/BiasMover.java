package app.movers;

/**
 * The builder of the animating mover (ZMover): besides pairing frames and terms it keeps the
 * phase, in [0, 1), of the animated paint named key.
 */
public class BiasMover extends PairBuilder {
    private String key;
    private double phase;

    public synchronized void update(String key, double phase) {
        this.key = key;
        this.phase = phase;
    }
}
