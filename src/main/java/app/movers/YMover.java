package app.movers;

import app.workspace.Workspace;
import geom.Transform3;
import java.util.ArrayList;

/**
 * The optimizer's second mover, built by a PairBuilderAlt.
 */
public class YMover extends XMover {
    public YMover(PairBuilderAlt builder, Transform3 scratch, ArrayList positions, Workspace workspace) {
        super(builder, scratch, positions, workspace);
    }
}
