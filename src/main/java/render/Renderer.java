package render;

import app.face.ShapeBuilder;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import geom.Point2;
import geom.Vec3;

/**
 * How a cell's D face is laid onto a face of a solid: rotationAxis is the direction D faces in
 * the cell (the -z pole, as sphere angles), which is turned onto the solid face's direction, and
 * referencePoint is where D lies in a cell of unit edge; scaled by the grid spacing (the cells'
 * edge) it is the shift that puts D on the tile's centre.
 */
public class Renderer {
    public final Point2 rotationAxis = new Point2(180.0, 0.0);
    public final Vec3 referencePoint;

    public Renderer(RenderSettings settings, Workspace workspace) {
        referencePoint = new Vec3(0.0, 0.0, -new ShapeBuilder(settings, workspace).distanceRatio);
    }
}
