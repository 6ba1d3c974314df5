/*
 * Collects a Flow into a collector once. The exact b_2.c() object is passed back when collect
 * returns it, and s_2.a is returned for any other result.
 */
package app.flow;

import r5.s_2;

import u5.d_2;

import v5.b_2;

abstract class CollectHelper {

    public static final Object collectOnce(FlowCollector collector,
                                               Flow dependent,
                                               d_2 continuation) {
        FlowKt.discardValues(collector);

        Object value = dependent.collect(collector, continuation);
        if (value == b_2.c()) {
            return value;
        }
        return s_2.a;
    }

}
