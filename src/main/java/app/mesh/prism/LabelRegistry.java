/*
 * Assigns a material colour to each of the five axis labels and to the tag hidden, which
 * LayerBuilder puts on interior row bounds; the colours are built once from colour constants
 * available to this SymmetryBase subclass.
 */
package app.mesh.prism;

import symmetry.SymmetryBase;
import geom.Color;

public class LabelRegistry extends SymmetryBase
{
    private static final Color zpMaterial  = new Color(AXIS_COLOR);
    private static final Color znMaterial  = new Color(OPPOSITE_AXIS_COLOR);
    private static final Color xy000Material = new Color(FIRST_SIDE_COLOR);
    private static final Color xy120Material = new Color(SECOND_SIDE_COLOR);
    private static final Color xy240Material = new Color(THIRD_SIDE_COLOR);
    private static final Color hiddenMaterial = new Color(HIDDEN_COLOR);

    public LabelRegistry(Labels l)
    {
        super(l);

        setMaterial(l.labelZp, zpMaterial);
        setMaterial(l.labelZn, znMaterial);
        setMaterial(l.labelXy000, xy000Material);
        setMaterial(l.labelXy120, xy120Material);
        setMaterial(l.labelXy240, xy240Material);
        setMaterial("hidden", hiddenMaterial);
    }
}
