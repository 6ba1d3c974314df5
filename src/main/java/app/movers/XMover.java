package app.movers;

import app.workspace.Workspace;
import geom.Transform3;
import java.util.ArrayList;

/**
 * Holds the frames the pieces would be drawn at, rebuilt from a list of piece transforms (the
 * optimizer's positions, or its animated velocities) each time the optimizer configures it. The
 * renderer stand-in draws no pieces, so nothing reads them; they change only under the mover's lock.
 */
public class XMover {
    protected final PairBuilder builder;
    private final ArrayList frames = new ArrayList();

    private Transform3 scratch;
    private ArrayList source;
    private Workspace workspace;

    public XMover(PairBuilder builder, Transform3 scratch, ArrayList positions, Workspace workspace) {
        this.builder = builder;
        configure(scratch, positions, workspace);
    }

    public synchronized void configure(Transform3 scratch, ArrayList positions, Workspace workspace) {
        this.scratch = scratch;
        this.source = positions;
        this.workspace = workspace;
        this.builder.build(this.frames, positions, scratch, workspace);
    }

    /** Rebuilds the frames from the list last configured, which may have moved since. */
    public synchronized void step() {
        this.builder.build(this.frames, this.source, this.scratch, this.workspace);
    }
}
