package app.registry;

import app.workspace.Workspace;
import geom.Point2;

/**
 * Checks on the pairs of points (polar and azimuth angles, in degrees) that a named set links.
 */
public abstract class Link {
    /**
     * Both points must be real directions: finite angles with the polar angle in [0, 180].
     */
    public static void verify(Point2 start, Point2 end, Workspace workspace) {
        if (!isDirection(start) || !isDirection(end)) {
            debug.Assert.fail();
        }
    }

    private static boolean isDirection(Point2 point) {
        return point.x >= 0.0 && point.x <= 180.0 && Double.isFinite(point.y);
    }
}
