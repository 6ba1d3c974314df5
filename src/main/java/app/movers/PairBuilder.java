package app.movers;

import app.workspace.Workspace;
import geom.Transform3;
import geom.TransformOps;
import java.util.ArrayList;

/**
 * Pairs each piece's frame with its graph (the terms, in the optimizer's order), so a mover can
 * hand the renderer what to draw where.
 */
public class PairBuilder {
    protected ArrayList terms = new ArrayList();

    public void setTerms(ArrayList terms) {
        this.terms = terms;
    }

    /**
     * Makes frames hold one transform per piece: the piece's transform placed in the view by
     * scratch. positions must hold one transform per term.
     */
    public void build(ArrayList frames, ArrayList positions, Transform3 scratch, Workspace workspace) {
        if (positions.size() != this.terms.size()) {
            debug.Assert.fail();
        }

        while (frames.size() < positions.size()) {
            frames.add(new Transform3());
        }
        while (frames.size() > positions.size()) {
            frames.remove(frames.size() - 1);
        }

        for (int i = 0; i < positions.size(); i++) {
            TransformOps.buildChain((Transform3) frames.get(i), scratch, (Transform3) positions.get(i), workspace);
        }
    }
}
