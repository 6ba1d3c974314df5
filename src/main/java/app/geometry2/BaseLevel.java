package app.geometry2;

import app.workspace.Workspace;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The moves of a puzzle: one Segment for each layer, axis and direction, in the order the
 * subclass adds them, found again by their keys. The EventQueue draws the scramble from here.
 * The subclasses name the same calls in several ways (reserve, setCapacity, ensureCapacity,
 * reserveChords; add, addSegment, addChord; count, size, segmentCount, getChordCount).
 */
public abstract class BaseLevel {
    private final ArrayList terms = new ArrayList();
    private final HashMap byKey = new HashMap();

    protected BaseLevel() {
    }

    protected void reserve(int capacity) {
        this.terms.ensureCapacity(capacity);
    }

    protected void setCapacity(int capacity) {
        reserve(capacity);
    }

    protected void ensureCapacity(int capacity) {
        reserve(capacity);
    }

    protected void reserveChords(int capacity) {
        reserve(capacity);
    }

    /** A second segment with the same key replaces the first in lookups. */
    protected void add(Segment segment) {
        this.terms.add(segment);
        this.byKey.put(segment.getKey(), segment);
    }

    protected void addSegment(Segment segment) {
        add(segment);
    }

    protected void addChord(Segment segment) {
        add(segment);
    }

    public int count() {
        return this.terms.size();
    }

    public int size() {
        return count();
    }

    public int segmentCount() {
        return count();
    }

    public int getChordCount() {
        return count();
    }

    public ArrayList getTerms() {
        return this.terms;
    }

    /** Null when no segment has this key. */
    public Segment getSegment(String key) {
        return (Segment) this.byKey.get(key);
    }

    public Segment pickSegment(Random random) {
        return (Segment) this.terms.get(random.nextInt(this.terms.size()));
    }

    /**
     * Draws a move that can be played now and does not take back the move named lastName (null
     * for none; see Segment.sameAs), so a scramble never undoes its previous move, unless no other
     * move can be played.
     */
    public HistoryEntry pick(String lastName, Random random, Workspace workspace) {
        Segment last = lastName != null ? getSegment(lastName) : null;

        ArrayList candidates = new ArrayList(this.terms.size());
        for (Object term : this.terms) {
            Segment segment = (Segment) term;
            if (last != null && segment.sameAs(last)) {
                continue;
            }
            if (!segment.canApply(1, workspace)) {
                continue;
            }
            candidates.add(segment);
        }

        // A puzzle whose shape changes can be locked so that only the last move's layer turns.
        if (candidates.isEmpty() && last != null) {
            return pick(null, random, workspace);
        }
        if (candidates.isEmpty()) {
            debug.Assert.fail();
        }

        Segment chosen = (Segment) candidates.get(random.nextInt(candidates.size()));

        HistoryEntry entry = new HistoryEntry();
        entry.name = chosen.getKey();
        entry.steps = 1;
        return entry;
    }
}
