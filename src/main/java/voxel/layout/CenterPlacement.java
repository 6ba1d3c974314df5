/*
 * Face set whose six faces all carry the text CENTER, placed with the given random source.
 */
package voxel.layout;

import java.util.Random;

import grid.Vertex;
import tiles.FaceSet;

public class CenterPlacement extends PlacementBase {

    public CenterPlacement(Vertex kind, Random rand) {
        super(FaceSet.NAMES);
        placeFaces(kind, "CENTER", rand);
    }
}
