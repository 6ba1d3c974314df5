package app.geometry2;

import app.model.ForceGraph;
import app.model.PointList;
import app.workspace.Workspace;
import geom.Transform3;
import java.util.ArrayList;

/**
 * The pieces of a puzzle as its builder lays them out: for each piece its name, its home
 * transform, the graph of its faces and its sample points, in four parallel lists that
 * AbstractOptimizer takes over. The builders name the same calls in several ways (reserve and
 * reserveParts; addTurn, addPanel, addPart, addPatch, addSurface, addEntry and addInstance;
 * finish, build, finishParts and cleanup; count, patchCount, partCount, entryCount and
 * instanceCount).
 */
public abstract class SurfaceLevel {
    protected final RenderSettings settings;
    protected final Workspace workspace;

    private final ArrayList names = new ArrayList();
    private final ArrayList positions = new ArrayList();
    private final ArrayList terms = new ArrayList();
    private final ArrayList limits = new ArrayList();

    protected SurfaceLevel(RenderSettings settings, Workspace workspace) {
        this.settings = settings;
        this.workspace = workspace;
    }

    protected void reserve(int capacity) {
        this.names.ensureCapacity(capacity);
        this.positions.ensureCapacity(capacity);
        this.terms.ensureCapacity(capacity);
        this.limits.ensureCapacity(capacity);
    }

    protected void reserveParts(int capacity) {
        reserve(capacity);
    }

    /** The transform is kept, not copied: the optimizer moves the piece through it. */
    protected void addPart(String name, Transform3 position, ForceGraph term, PointList limit) {
        this.names.add(name);
        this.positions.add(position);
        this.terms.add(term);
        this.limits.add(limit);
    }

    protected void addTurn(String name, Transform3 position, ForceGraph term, PointList limit) {
        addPart(name, position, term, limit);
    }

    protected void addPanel(String name, Transform3 position, ForceGraph term, PointList limit) {
        addPart(name, position, term, limit);
    }

    protected void addPatch(String name, Transform3 position, ForceGraph term, PointList limit) {
        addPart(name, position, term, limit);
    }

    protected void addSurface(String name, Transform3 position, ForceGraph term, PointList limit) {
        addPart(name, position, term, limit);
    }

    protected void addEntry(String name, Transform3 position, ForceGraph term, PointList limit) {
        addPart(name, position, term, limit);
    }

    protected void addInstance(String name, Transform3 position, ForceGraph term, PointList limit) {
        addPart(name, position, term, limit);
    }

    /**
     * Drops the pieces whose graph has no face (pieces hidden inside the puzzle), keeping the
     * order of the rest. At least one piece must remain.
     */
    protected void finish() {
        for (int i = this.terms.size() - 1; i >= 0; i--) {
            if (((ForceGraph) this.terms.get(i)).count() == 0) {
                this.names.remove(i);
                this.positions.remove(i);
                this.terms.remove(i);
                this.limits.remove(i);
            }
        }

        if (this.names.isEmpty()) {
            debug.Assert.fail();
        }
    }

    protected void build() {
        finish();
    }

    protected void finishParts() {
        finish();
    }

    protected void cleanup() {
        finish();
    }

    public int count() {
        return this.names.size();
    }

    public int patchCount() {
        return count();
    }

    public int partCount() {
        return count();
    }

    public int entryCount() {
        return count();
    }

    public int instanceCount() {
        return count();
    }

    public ArrayList names() {
        return this.names;
    }

    public ArrayList positions() {
        return this.positions;
    }

    public ArrayList terms() {
        return this.terms;
    }

    public ArrayList limits() {
        return this.limits;
    }
}
