/*
 * Registers the five labels with their reference points and rotated copies from PrismFrame,
 * asserts that five entries exist, and records their adjacency before arranging the inherited
 * ordered collection by name.
 */
package app.mesh.prism;

import app.geometry2.AbstractNamedSet;
import app.registry.Registry;
import debug.Assert;
import app.workspace.Workspace;

public class RegionGraphBuilder extends AbstractNamedSet
{
    public RegionGraphBuilder(Labels l, PrismFrame f, Workspace t)
    {
        super(t);

        register(l.labelZp, f.pointZp, f.rotatedZp);
        register(l.labelZn, f.pointZn, f.rotatedZn);
        register(l.labelXy000, f.pointXy000, f.rotatedXy000);
        register(l.labelXy120, f.pointXy120, f.rotatedXy120);
        register(l.labelXy240, f.pointXy240, f.rotatedXy240);

        if (size() != 5)
        {
            Assert.fail();
        }

        // define the neighbours of each axis
        Registry lines = new Registry();

        // Nine links: each of Zp and Zn touches all three sides, and the sides form a cycle, the
        // edge graph of a triangular bipyramid.
        lines.connect( l.labelZp, l.labelXy000 );
        lines.connect( l.labelZp, l.labelXy120 );
        lines.connect( l.labelZp, l.labelXy240 );

        lines.connect( l.labelZn, l.labelXy000 );
        lines.connect( l.labelZn, l.labelXy120 );
        lines.connect( l.labelZn, l.labelXy240 );

        lines.connect( l.labelXy000, l.labelXy120 );
        lines.connect( l.labelXy120, l.labelXy240 );
        lines.connect( l.labelXy240, l.labelXy000 );

        lines.arrange(ordered, getNames());
    }
}
