package app.face;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

/**
 * Proportions of a regular tetrahedral cell with unit edge, standing on its face D: the
 * distance from its centre to a face (inradius, 1 / (2 sqrt 6), about 0.204), the distance to a
 * corner (circumradius, sqrt 6 / 4, about 0.612), and the polar angle of the other three face
 * normals (acos 1/3, about 70.53 degrees).
 */
public class ShapeBuilder {
    public final double distanceRatio;
    public final double radiusRatio;
    public final double elevationAngle;

    public ShapeBuilder(RenderSettings settings, Workspace workspace) {
        distanceRatio = 1.0 / (2.0 * Math.sqrt(6.0));
        radiusRatio = Math.sqrt(6.0) / 4.0;
        elevationAngle = Math.toDegrees(Math.acos(1.0 / 3.0));
    }
}
