/*
 * Wraps a producer in a ProducerFlow so it can be used as a Flow.
 */
package app.flow;

import functional.p_2;

abstract class FlowFactory {

    public static final Flow create(p_2 producer) {
        return new ProducerFlow(producer);
    }

}
