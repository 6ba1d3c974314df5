package app.flow;

import kotlin.coroutines.Continuation;

/**
 * Receives the values of a {@link Flow}.
 */
public interface FlowCollector {

    /**
     * Takes one value from a Flow; the return follows the same convention as Flow.collect.
     */
    Object emit(Object value, Continuation continuation);

}
