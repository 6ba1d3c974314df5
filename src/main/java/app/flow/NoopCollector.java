/*
 * Holds a method that accepts a collector and does nothing with it.
 */
package app.flow;

abstract class NoopCollector {

    public static final void ignore(FlowCollector collector) {
        // No op
    }

}
