/*
 * Concrete voxel builder. Constructing it runs VoxelGridBuilder's whole cell pass and finishParts,
 * so a new instance already holds its finished parts.
 */
package app.mesh;

import app.geometry.spec.AbstractLeaf;
import app.geometry.params.ShapeBaseEleven;
import app.geometry2.RenderSettings;
import app.shape.AbstractOrientedShape;
import axislabels.FontLabelBase;
import lattice.chain.OpenFlatVariant;
import app.workspace.Workspace;
import app.geometry.materials.MaterialBaseEleven;

/** Open flat-chain voxel writer. */
public class GridCellBuilder extends VoxelGridBuilder {
    /**
     * Declares no fields, so nothing of this class is left unset while addCells runs inside the
     * superclass constructor.
     */
    public GridCellBuilder(final RenderSettings settings, final AbstractLeaf shape, final FontLabelBase bounds, final ShapeBaseEleven pointSource, final MaterialBaseEleven normalSource, final OpenFlatVariant edgeSource, final AbstractOrientedShape faceSource, final Workspace work) {
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, work);
    }
}
