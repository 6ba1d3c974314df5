package app.flow;

import u5.d_2;

/**
 * Receives the values of a {@link Flow}.
 */
public interface FlowCollector {

    /**
     * Takes one value from a Flow; the return follows the same convention as Flow.collect.
     */
    Object emit(Object value, d_2 continuation);

}
