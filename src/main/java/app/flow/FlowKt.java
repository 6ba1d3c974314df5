/*
 * Public static entry points for the flow package. Each method forwards its arguments unchanged to
 * one package-private helper and returns that helper's result.
 */
package app.flow;

import functional.p_2;

import u5.d_2;

public abstract class FlowKt {

    public static final Flow flowOn(Flow upstream, p_2 projector) {
        return FlowOnHelper.flowOn(upstream, projector);
    }

    public static final Object collectInto(FlowCollector collector,
                                           Flow dependent,
                                           d_2 continuation) {
        return CollectHelper.collectOnce(collector, dependent, continuation);
    }

    /**
     * Forwards to NoopCollector.ignore, which does nothing.
     */
    public static final void discardValues(FlowCollector collector) {
        NoopCollector.ignore(collector);
    }

    public static final Object drain(Flow downstream, d_2 continuation) {
        return DrainHelper.drain(downstream, continuation);
    }

    public static final Flow flowFromProducer(p_2 producer) {
        return FlowFactory.create(producer);
    }

}
