/*
 * Per-collector slot whose _state, changed only through the atomic updater, is null when free,
 * NONE when taken with nothing waiting, PENDING when a wake arrived with no waiter, or the parked
 * m6.m_2 waiter. tryInitialize and freeSlots claim and release the slot. awaitSlot parks,
 * wakeWaiter resumes the waiter or records PENDING, and resetAndCheckClosed consumes that record.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import d6.k_2;

import q6.c_2;

import r5.s_2;

import u5.d_2;

import v5.b_2;

import w5.h_2;

final class StateSlot extends q6.d_2 {

    // Atomic access to the "_state" field
    private static final AtomicReferenceFieldUpdater STATE_UPDATER
        = AtomicReferenceFieldUpdater.newUpdater(StateSlot.class, Object.class, "_state");

    private volatile Object _state;

    public StateSlot() {}

    public static final AtomicReferenceFieldUpdater getStateUpdater() {
        return STATE_UPDATER;
    }

    @Override
    public boolean a(Object owner) {
        return tryInitialize((Projector) owner);
    }

    @Override
    public d_2[] b(Object owner) {
        return freeSlots((Projector) owner);
    }

    public boolean tryInitialize(Projector flow) {
        //noinspection UnnecessaryLocalVariable
        StateSlot _this = this;
        AtomicReferenceFieldUpdater updater = STATE_UPDATER;
        // A non-null state means the slot is already in use, so it is not claimed.
        if (updater.get(_this) != null) {
            return false;
        }

        updater.set(_this, StateFlowKt.getNone());
        return true;
    }

    public final Object awaitSlot(d_2 continuation) {
        //noinspection UnnecessaryLocalVariable

        StateSlot _this = this;
        m6.m_2 cancellable
            = new m6.m_2(b_2.b(continuation), 1);

        cancellable.B();
        // The swap from NONE fails when the state is anything else, for example PENDING left by
        // wakeWaiter. In that case the waiter is completed at once through h instead of staying
        // parked.
        if (!getStateUpdater().compareAndSet(_this, StateFlowKt.getNone(), cancellable)) {
            r5.m_2.a_2 companion = r5.m_2.e;
            cancellable.h(r5.m_2.a(s_2.a));
        }
        Object value = cancellable.y();
        if (value == b_2.c()) {
            h_2.c(continuation);
        }
        if (value == b_2.c()) {
            return value;
        }
        return s_2.a;
    }

    public d_2[] freeSlots(Projector owner) {
        //noinspection UnnecessaryLocalVariable
        StateSlot _this = this;

        // Null marks the slot free again, so tryInitialize can claim it.
        STATE_UPDATER.set(_this, null);
        return c_2.a;
    }

    public final void wakeWaiter() {
        //noinspection UnnecessaryLocalVariable
        StateSlot _this = this;
        AtomicReferenceFieldUpdater updater = STATE_UPDATER;
        while (true) {
            Object v = updater.get(_this); // _state
            if (v == null) {
                return;
            }

            if (v == StateFlowKt.getPending()) {
                return;
            }

            // No waiter is parked, so the wake is recorded as PENDING for the next awaitSlot. A
            // failed swap means the state changed meanwhile, and the loop reads it again.
            if (v == StateFlowKt.getNone()) {
                if (STATE_UPDATER.compareAndSet(_this, v, StateFlowKt.getPending())) {
                    return;
                }
                continue;
            }

            // Only the thread whose swap from this waiter back to NONE succeeds calls h on it, so
            // two concurrent wakes cannot both resume it here.
            if (STATE_UPDATER.compareAndSet(_this, v, StateFlowKt.getNone())) {
                d_2 waiter = (m6.m_2) v;
                r5.m_2.a_2 companion = r5.m_2.e;
                waiter.h(r5.m_2.a(s_2.a));
                return;
            }
        }
    }

    public final boolean resetAndCheckClosed() {
        //noinspection UnnecessaryLocalVariable
        StateSlot _this = this;
        // Returns true only if a wake was recorded since the last reset. Either way the slot goes
        // back to NONE.
        Object value = STATE_UPDATER.getAndSet(_this, StateFlowKt.getNone());
        k_2.b(value);
        return value == StateFlowKt.getPending();
    }

}
