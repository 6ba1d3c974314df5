package app.flow;

import kotlin.coroutines.Continuation;

/**
 *  A source of values that are handed to a {@link FlowCollector}.
 */
public interface Flow {

    /**
     * Hands this flow's values to collector, with continuation carried alongside.
     */
    Object collect(FlowCollector collector, Continuation continuation);

}
