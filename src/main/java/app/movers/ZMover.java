package app.movers;

import app.workspace.Workspace;
import geom.Transform3;
import java.util.ArrayList;

/**
 * The animating mover: its BiasMover carries the animated paint's phase, and step rebuilds its
 * frames for each animation tick.
 */
public class ZMover extends XMover {
    public ZMover(BiasMover builder, Transform3 scratch, ArrayList positions, Workspace workspace) {
        super(builder, scratch, positions, workspace);
    }
}
