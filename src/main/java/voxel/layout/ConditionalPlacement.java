/*
 * Face set whose six faces all get CENTER when settings.inverted is true and SLIDER otherwise,
 * placed through PlacementBase with the given random source.
 */
package voxel.layout;

import java.util.Random;

import app.geometry2.RenderSettings;
import grid.Vertex;
import tiles.FaceSet;

public class ConditionalPlacement extends PlacementBase {

    public ConditionalPlacement(RenderSettings settings, Vertex kind, Random rand) {
        super(FaceSet.NAMES);

        if (settings.inverted) {
            placeFaces(kind, "CENTER", rand);
        } else {
            placeFaces(kind, "SLIDER", rand);
        }
    }
}
