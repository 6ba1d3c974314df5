/*
 * Plays queued segment moves over time and keeps a bounded history of the moves already played
 * forward. Callers add items with enqueueEvent or enqueueDelay, then call pump once per frame with
 * the elapsed seconds. pump calls drain, which prepares the head item through consumeFront,
 * completeItem, resolveNext and resolveFinal. drain then either moves the head's segment partway
 * or applies it in full and passes any leftover time on. carry holds the seconds already spent on
 * the current head, and pending passes leftover time from one drain call to the next within a
 * single pump.
 */
package app.geometry2;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public class EventQueue {
    private final BaseLevel primary;
    private final BaseLevel secondary;
    private final SessionPhase session;

    /**
     * Items waiting to be played, head first. drain and the prepare helpers act on the head, and
     * consumeFront and resolveFinal remove the head, so they assume the item they are given is the
     * one at the front.
     */
    private final BlockingDeque timed;
    /**
     * Entries for segments applied forward, oldest first. pushHistory keeps at most 100, so a
     * 101st entry pushes out the oldest.
     */
    private final BlockingDeque history;

    /**
     * Set when an item finishes inside a drain call with time to spare; pump keeps calling drain
     * while it is ready.
     */
    private final PendingValue pending;

    /**
     * Seconds already played on the current head. It is added to the next elapsed value so
     * progress builds up over frames, and it drops to zero when an item finishes.
     */
    private double carry;

    public EventQueue(BaseLevel primary, BaseLevel secondary, SessionPhase session) {
        // When both levels are the same object, primary is dropped, so regenerate draws every step
        // from secondary.
        if (primary == secondary) {
            primary = null;
        }

        this.primary = primary;
        this.secondary = secondary;
        this.session = session;

        this.timed = new LinkedBlockingDeque<Item>();
        this.history = new LinkedBlockingDeque<HistoryEntry>();

        this.pending = new PendingValue();

        this.clearAll();
    }

    private void drain(double elapsed, app.workspace.Workspace measures) {
        // When the session reports it is not running (a finished timed run), queued items are
        // discarded instead of played and no leftover is passed on, which also ends pump's loop.
        if (!this.session.isRunning()) {
            this.timed.clear();

            this.carry = 0d;
            this.pending.reset();

            return;
        }

        this.carry = Math.max(0d, this.carry);

        while (true) {
            Item current = (Item) this.timed.peek();

            // The head is played only once isDone reports true. Until then the preparation steps
            // below run and the loop looks at the head again. An empty queue also lands here so
            // the timer can be flushed.
            if (current == null || current.isDone()) {
                this.pending.reset();

                Item next = (Item) this.timed.peek();

                if (next == null) {
                    this.session.flushTimer();

                    return;
                }

                // An incomplete item with no segment yet cannot play, so drain waits for a later
                // call.
                if (!next.isComplete() && next.getSegment() == null) {
                    return;
                }

                if (next.getDuration() < 0d) {
                    debug.Assert.fail();
                }

                // Seconds since the item's start time. They cap elapsed, so an item is not
                // credited with more time than has passed on the wall clock.
                double actual = (System.currentTimeMillis() - next.getStartTime()) / 1000d;

                // A start time in the future would give a negative cap; the large value lifts the
                // cap so elapsed alone is used.
                if (actual < 0d) {
                    actual = 1000000d;
                }

                // Example: carry 0.2 and elapsed 0.3 with 1.0 s since start give real 0.5; with
                // only 0.1 s since start, real is 0.3.
                double real = this.carry + Math.min(Math.max(0d, elapsed), actual);

                // With enough time for the whole item, it is removed, applied in full, counted by
                // the session, and the surplus is handed on. Example: duration 0.5 and real 0.6
                // leave 0.1 s for the next item.
                if (real >= next.getDuration()) {
                    this.timed.poll();

                    if (!next.isComplete()) {
                        if (next.isTimed()) {
                            next.getSegment().applyForward(next.getSteps(), measures);

                            // History is written only when the forward apply leaves the item
                            // incomplete; reverse moves are not recorded.
                            if (!next.isComplete()) {
                                pushHistory(createRecord(next));
                            }

                            this.session.advance(true, measures);
                        } else {
                            next.getSegment().applyReverse(next.getSteps(), measures);

                            this.session.advance(false, measures);
                        }
                    }

                    this.carry = 0d;
                    this.pending.setValue(Math.max(0d, real - next.getDuration()));
                } else {
                    // Fraction of the item played so far; it stays below 1 because real is under
                    // duration in this branch. Example: real 0.2 of 0.5 gives 0.4.
                    double delta = real / Math.max(next.getDuration(), 0.00000001d);

                    if (delta < 0d) {
                        debug.Assert.fail();
                    }

                    if (delta > 1d) {
                        debug.Assert.fail();
                    }

                    if (!next.isComplete()) {
                        if (next.isTimed()) {
                            next.getSegment().moveForward(delta, next.getSteps(), measures);
                        } else {
                            next.getSegment().moveReverse(delta, next.getSteps(), measures);
                        }
                    }

                    // carry keeps the running total so the next drain continues from this
                    // fraction.
                    this.carry = real;
                    this.pending.reset();
                }

                // At most one item is played per drain call; pump repeats the call for leftover
                // time.
                return;
            }

            // Prepare the head item until it can be played
            if (current.isConsuming()) {
                // Removes this item and puts it back at the front re-targeted at the newest
                // history entry. If that entry is missing, has no name or names no known segment,
                // the item is dropped and the loop moves to the next head.
                consumeFront(current);
            }

            if (current.isComplete()) {
                completeItem(current);
            }

            if (current.needsNext()) {
                resolveNext(current, measures);
            }

            if (current.needsFinal()) {
                resolveFinal(current, measures);
            }
        }
    }

    /**
     * Chooses a segment for the head from secondary, passing the newest history name so the pick
     * can depend on the previous move. The Random is seeded from the item's seed, so the random
     * draws repeat for the same item.
     */
    private void resolveNext(Item event, app.workspace.Workspace measures) {
        if (event == null) {
            debug.Assert.fail();
        }

        if (event.isDone()) {
            debug.Assert.fail();
        }

        if (!event.needsNext()) {
            debug.Assert.fail();
        }

        HistoryEntry previous = (HistoryEntry) this.history.peekLast();

        String lastName = previous != null ? previous.name : null;

        Random random = new Random(event.getSeed());

        HistoryEntry generated = this.secondary.pick(lastName, random, measures);
        event.assign(this.secondary.getSegment(generated.name), 1);

        event.reschedule();
    }

    /**
     * The newest history entry is taken off even when the item ends up dropped. Otherwise the item
     * takes the entry's steps and a duration rescaled by stepFor.
     */
    private void consumeFront(Item event) {
        if (event == null) {
            debug.Assert.fail();
        }

        if (event.isDone()) {
            debug.Assert.fail();
        }

        if (!event.isConsuming()) {
            debug.Assert.fail();
        }

        // The item leaves the queue here and only returns through offerFirst below, so each early
        // return drops it.
        this.timed.remove();

        HistoryEntry entry = (HistoryEntry) this.history.pollLast();

        if (entry == null) {
            return;
        }

        if (entry.name == null) {
            return;
        }

        Segment target = this.secondary.getSegment(entry.name);

        if (target == null) {
            return;
        }

        event.assign(target, entry.steps);
        event.setDuration(target.stepFor(event.getSteps(), event.getDuration()));

        event.reschedule();
        this.timed.offerFirst(event);
    }

    /**
     * Keeps the head only if its segment can still apply its steps to the workspace; otherwise
     * removes it so drain moves to the next item.
     */
    private void resolveFinal(Item event, app.workspace.Workspace measures) {
        if (event == null) {
            debug.Assert.fail();
        }

        if (event.isDone()) {
            debug.Assert.fail();
        }

        if (!event.needsFinal()) {
            debug.Assert.fail();
        }

        if (event.getSegment() == null) {
            debug.Assert.fail();
        }

        if (!event.isTimed()) {
            debug.Assert.fail();
        }

        if (event.getSegment().canApply(event.getSteps(), measures)) {
            event.reschedule();
        } else {
            this.timed.remove();
        }
    }

    /**
     * An already complete item only needs rescheduling; drain later removes it without applying a
     * move.
     */
    private void completeItem(Item event) {
        if (event == null) {
            debug.Assert.fail();
        }

        if (event.isDone()) {
            debug.Assert.fail();
        }

        if (!event.isComplete()) {
            debug.Assert.fail();
        }

        event.reschedule();
    }

    /**
     * Appends at the newest end and trims from the oldest, so the history holds at most 100
     * entries after this call.
     */
    private void pushHistory(HistoryEntry entry) {
        this.history.offer(entry);

        while (this.history.size() > 100) {
            this.history.pollFirst();
        }
    }

    public void enqueueDelay(double seconds) {
        DelayEvent event = new DelayEvent(seconds);
        this.timed.offer(event);
    }

    /**
     * The key must name a segment of secondary. Duration becomes whole steps, and stepFor gives
     * the per-step time. session.start only acts while the session is still at stage 1.
     */
    public void enqueueEvent(String key, double duration, double stepMs) {
        Segment segment = this.secondary.getSegment(key);
        int steps = segment.toSteps(duration);

        TimedEvent event = new TimedEvent(segment, steps, segment.stepFor(steps, stepMs));
        this.timed.offer(event);

        this.session.start();
    }

    /**
     * pending is left as it is; pump resets it at the start of each call.
     */
    public void clearAll() {
        this.carry = 0d;

        this.timed.clear();
        this.history.clear();
    }

    /**
     * Builds the history entry stored after a forward move: the segment key and the item's step
     * count.
     */
    protected HistoryEntry createRecord(Item event) {
        if (event.getSegment() == null) {
            debug.Assert.fail();
        }

        if (!event.isDone()) {
            debug.Assert.fail();
        }

        HistoryEntry entry = new HistoryEntry();
        entry.name = event.getSegment().getKey();
        entry.steps = event.getSteps();

        return entry;
    }

    /**
     * Runs drain with the frame time, then again with each leftover amount, so several short items
     * can finish in one frame. Example, with no wall-clock cap: items of 0.1 and 0.3 s with
     * elapsed 0.25 finish the first and play the second to 0.15 of 0.3.
     */
    public void pump(double elapsed, app.workspace.Workspace measures) {
        this.pending.reset();
        this.drain(elapsed, measures);

        while (this.pending.ready) {
            this.drain(this.pending.value, measures);
        }
    }

    /**
     * Moves every queued item into the record in queue order, leaving the queue empty. A null
     * record leaves the queue untouched.
     */
    public void exportPending(optim.io.EnsuingData record) {
        if (record == null) {
            return;
        }

        int entityCount = this.timed.size();
        record.items.ensureCapacity(entityCount);

        for (int i = 0; i < entityCount; i++) {
            Item event = (Item) this.timed.poll();

            optim.io.MovementData item = event.toRecord();
            record.items.add(item);
        }

        if (this.timed.size() != 0) {
            debug.Assert.fail();
        }
    }

    /**
     * Moves the history into the record oldest first, then rebuilds it from that record, so the
     * history ends with the same entries.
     */
    public void exportHistory(optim.io.HistoryData record) {
        int entityCount = this.history.size();
        record.items.ensureCapacity(entityCount);

        for (int i = 0; i < entityCount; i++) {
            HistoryEntry event = (HistoryEntry) this.history.poll();

            optim.io.StrengthData item = event.toStrength();
            record.items.add(item);
        }

        if (this.history.size() != 0) {
            debug.Assert.fail();
        }

        this.importHistory(record);
    }

    /**
     * Applies random single steps straight to the workspace, without queueing items or writing
     * history. With a distinct primary, three quarters of eventCount (rounded down) come from
     * primary and the rest from secondary; 1137 splits into 852 and 285.
     */
    public void regenerate(Random random, int eventCount, app.workspace.Workspace measures) {
        this.clearAll();

        if (this.primary != null) {
            // Three quarters of the steps come from the primary level
            int timedPrimary = eventCount * 3 / 4;

            for (int i = 0; i < timedPrimary; i++) {
                eventCount--;

                Segment target = this.primary.pickSegment(random);
                target.applyPlain(1, measures);
            }
        }

        String lastName = null;

        // Each secondary pick receives the previous pick's name, starting from null.
        for (int i = 0; i < eventCount; i++) {
            HistoryEntry generated = this.secondary.pick(lastName, random, measures);

            lastName = generated.name;
            Segment target = this.secondary.getSegment(lastName);

            target.applyPlain(1, measures);
        }
    }

    public void resetQueues() {
        this.clearAll();
    }

    /**
     * Replaces the queue with items rebuilt against secondary. Only a null record returns false,
     * and the queue is then kept.
     */
    public boolean importPending(optim.io.EnsuingData record) {
        if (record == null) {
            return false;
        }

        this.timed.clear();

        for (optim.io.MovementData item : (ArrayList<optim.io.MovementData>) record.items) {
            Item event = Item.fromRecord(item, this.secondary);
            this.timed.offer(event);
        }

        return true;
    }

    /**
     * Each entry goes through pushHistory, so a record longer than 100 keeps only its newest 100.
     */
    public boolean importHistory(optim.io.HistoryData record) {
        if (record == null) {
            return false;
        }

        this.history.clear();

        for (optim.io.StrengthData item : (ArrayList<optim.io.StrengthData>) record.items) {
            HistoryEntry entry = HistoryEntry.fromStrength(item);
            this.pushHistory(entry);
        }

        return true;
    }

    /**
     * Leftover time handed between drain calls inside pump; value is in seconds and counts only
     * while ready is true.
     */
    private static class PendingValue {
        public boolean ready;
        public double value;

        public PendingValue() {
            this.reset();
        }

        public void setValue(double value) {
            this.ready = true;
            this.value = value;
        }

        public void reset() {
            this.ready = false;
            this.value = 0d;
        }
    }
}
