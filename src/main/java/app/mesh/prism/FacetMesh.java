/*
 * Builds the segment list for a prism level: for each side index two Zp segments differing only in
 * a +1 or -1 argument, and for each ring index such a pair on each of the three side labels. It
 * then asserts that exactly the precomputed number was added.
 */
package app.mesh.prism;

import app.geometry2.BaseLevel;
import app.geometry2.RenderSettings;
import app.geometry2.Segment;
import debug.Assert;

public class FacetMesh extends BaseLevel
{
    public  FacetMesh(RenderSettings s, Labels l, PrismFrame f, PrismProblem p)
    {
        int sideCount = f.sideCount(s.level);
        int ringCount = f.ringCount(s.level);

        // Two segments per side plus six per ring; both counts equal the level, so level 4 needs 8
        // + 24 = 32.
        int capacity = (sideCount * 2) + (ringCount * 3) * 2;

        setCapacity(capacity);
        String curve;

        for (int i = 0; i < sideCount; i++)
        {
            curve = l.labelZp;
            add(new Segment(p, curve, i, sideCount, 1, 3, 1));
            add(new Segment(p, curve, i, sideCount, -1, 3, 1));
        }

        for (int i = 0; i < ringCount; i++)
        {
            curve = l.labelXy000;
            add(new Segment(p, curve, i, ringCount, 1, 2, 1));
            add(new Segment(p, curve, i, ringCount, -1, 2, 1));

            curve = l.labelXy120;
            add(new Segment(p, curve, i, ringCount, 1, 2, 1));
            add(new Segment(p, curve, i, ringCount, -1, 2, 1));

            curve = l.labelXy240;
            add(new Segment(p, curve, i, ringCount, 1, 2, 1));
            add(new Segment(p, curve, i, ringCount, -1, 2, 1));
        }

        if (count() != capacity)
        {
            Assert.fail();
        }
    }
}
