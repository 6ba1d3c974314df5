/*
 * Flow backed by a producer. collectTo hands the collector and continuation to producer.g, passes
 * back the b_2.c() object unchanged, and otherwise returns s_2.a.
 */
package app.flow;

import functional.p_2;

import r5.s_2;

import u5.d_2;

import v5.b_2;

final class ProducerFlow extends AbstractFlow {

    private final p_2 producer;

    public ProducerFlow(p_2 producer) {
        this.producer = producer;
    }

    @Override
    public Object collectTo(FlowCollector collector, d_2 continuation) {
        Object value = producer.g(collector, continuation);
        if (value == b_2.c()) {
            return value;
        }
        return s_2.a;
    }

}
