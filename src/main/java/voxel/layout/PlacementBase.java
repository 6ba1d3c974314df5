/*
 * Base for face sets that fill all six face tags with regions that carry one text, adding each
 * through addFace with the same random source; placeFaces requires a non-null vertex kind.
 */
package voxel.layout;

import java.util.Objects;
import java.util.Random;

import grid.Vertex;
import render.TileRegion;
import tiles.FaceSet;

public abstract class PlacementBase extends FaceSet {

    protected PlacementBase(String[] names) {
        super(names);
    }

    protected void placeFaces(Vertex kind, String text, Random rand) {
        Objects.requireNonNull(kind);

        // Every region shares 2048 by 2048. The corners split it into a left column for the
        // positive faces and a right column for the negative ones, with rows for X, Y and Z
        // starting at 0, 682 and 1364.
        addFace("Xp", new TileRegion(2048, 2048, 0, 0, 681, 681, text), rand);
        addFace("Xn", new TileRegion(2048, 2048, 682, 0, 1363, 681, text), rand);
        addFace("Yp", new TileRegion(2048, 2048, 0, 682, 681, 1363, text), rand);
        addFace("Yn", new TileRegion(2048, 2048, 682, 682, 1363, 1363, text), rand);
        addFace("Zp", new TileRegion(2048, 2048, 0, 1364, 681, 2045, text), rand);
        addFace("Zn", new TileRegion(2048, 2048, 682, 1364, 1363, 2045, text), rand);
    }
}
