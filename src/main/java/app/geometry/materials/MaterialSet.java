package app.geometry.materials;

import app.geometry.params.PolyhedronBase;
import app.geometry2.AbstractNamedSet;
import app.workspace.Workspace;
import debug.Assert;
import indexing.IndexUtil;

/**
 * The six faces of a cuboid puzzle, Xp, Xn, Yp, Yn, Zp and Zn, each registered with its pole and
 * a point a quarter turn from it, both taken from the shape's parameters. The chain builders cut
 * one loop per face along its start vector; the mesh builders read the face neighbours from
 * ordered and the mappers the face points by name.
 */
public class MaterialSet extends AbstractNamedSet {

    public MaterialSet(PolyhedronBase shape, Workspace workspace) {
        super(workspace);
        register("Xp", shape.northPole, shape.originCopy1);
        register("Xn", shape.southPole, shape.antiOriginCopy1);
        register("Yp", shape.eastPole, shape.originCopy2);
        register("Yn", shape.westPole, shape.antiOriginCopy2);
        register("Zp", shape.originPoint, shape.westCopy);
        register("Zn", shape.antiOriginPoint, shape.northCopy);

        // Exactly six faces; the index is built only after the last one.
        if (size() != 6) {
            Assert.fail();
        }
        IndexUtil.buildIndex(ordered, this, workspace);
    }
}
