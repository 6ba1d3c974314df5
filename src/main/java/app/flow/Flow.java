package app.flow;

import u5.d_2;

/**
 *  A source of values that are handed to a {@link FlowCollector}.
 */
public interface Flow {

    /**
     * Hands this flow's values to collector, with continuation carried alongside.
     */
    Object collect(FlowCollector collector, d_2 continuation);

}
