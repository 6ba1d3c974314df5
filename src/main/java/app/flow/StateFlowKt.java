/*
 * Creates the initial Projector, replacing a null initial state with q6.h_2.a. Also exposes the
 * NONE and PENDING markers that StateSlot compares by identity.
 */
package app.flow;

import r6.h0_2;

public abstract class StateFlowKt {

    private static final h0_2 NONE = new h0_2("NONE");
    private static final h0_2 PENDING = new h0_2("PENDING");

    public static final Placement createStateFlow(Object initialState) {
        if (initialState == null) {
            initialState = q6.h_2.a;
        }
        return new Projector(initialState);
    }

    public static final h0_2 getNone() {
        return NONE;
    }

    public static final h0_2 getPending() {
        return PENDING;
    }

}
