/*
 * Named set of the six face tags, each registered with its start and end values from Dimensions.
 * The size must come to exactly six before IndexUtil builds the index over ordered, so the index
 * is built only once every tag is in.
 */
package voxel.layout;

import java.util.Objects;

import app.geometry2.AbstractNamedSet;
import debug.Assert;
import grid.GridSpec;
import indexing.IndexUtil;
import app.workspace.Workspace;

public class FaceLayout extends AbstractNamedSet {

    public FaceLayout(GridSpec kind, Dimensions dims, Workspace workspace) {

        super(workspace);

        Objects.requireNonNull(kind);
        register("Xp", dims.xpStart, dims.xpEnd);
        register("Xn", dims.xnStart, dims.xnEnd);
        register("Yp", dims.ypStart, dims.ypEnd);
        register("Yn", dims.ynStart, dims.ynEnd);
        register("Zp", dims.zpStart, dims.zpEnd);
        register("Zn", dims.znStart, dims.znEnd);

        int nSize = size();

        if (nSize != 6) {
            Assert.fail();
        }

        IndexUtil.buildIndex(ordered, this, workspace);
    }
}
