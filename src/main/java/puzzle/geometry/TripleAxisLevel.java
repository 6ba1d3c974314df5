/*
 * Fills a segment list with six segments for each side index, one per sign (1 and -1) on each of
 * the three in-plane axes. It then checks that the stored count equals the reserved capacity.
 */
package puzzle.geometry;

import app.geometry2.BaseLevel;
import app.geometry2.RenderSettings;
import app.geometry2.Segment;

import debug.Assert;

public class TripleAxisLevel extends BaseLevel {

    public TripleAxisLevel(RenderSettings settings, LevelData levelData, GeometryBase orientationApp, GridLevel levelSet ) {

        super();

        // identity returns the level itself, so the side count equals settings.level.
        int sides = orientationApp.identity( settings.level );

        // There are six segments for each side index; level 4 gives 4*3*2 = 24.
        int capacity = sides*3 * 2;

        reserve( capacity );

        for (int j = 0; j<sides; ++j) {

            add( new Segment( levelSet, levelData.Xy000, j, sides,  1, 2, 1 ));
            add( new Segment( levelSet, levelData.Xy000, j, sides, -1, 2, 1 ));

            add( new Segment( levelSet, levelData.Xy120, j, sides,  1, 2, 1 ));
            add( new Segment( levelSet, levelData.Xy120, j, sides, -1, 2, 1 ));

            add( new Segment( levelSet, levelData.Xy240, j, sides,  1, 2, 1 ));
            add( new Segment( levelSet, levelData.Xy240, j, sides, -1, 2, 1 ));

        }

        // Catches any mismatch between the segments added in the loop and the capacity computed
        // above.
        if (count() != capacity)
            Assert.fail();

    }

}
