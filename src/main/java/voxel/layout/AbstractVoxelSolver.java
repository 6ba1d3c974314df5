/*
 * Checks trial layouts of cubes on a cubic lattice, and maps a cube's position to a layer index
 * for each face direction. checkLimits marks the best positions in a padded occupancy grid and
 * records each occupied cell with its six neighbour indices. It rejects the layout if an active
 * graph has a linked flag facing an occupied neighbour cell, then flood-fills from one cube and
 * requires that every cube be reached through shared faces. evaluateTerm sends a face tag to the
 * matching index function; each subclass supplies isValid.
 */
package voxel.layout;

import java.util.ArrayList;
import java.util.Objects;

import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;
import app.model.Flag;
import app.model.ForceGraph;
import debug.Assert;
import geom.Point2;
import geom.Transform3;
import geom.TransformOps;
import geom.Vec3;
import grid.GridSpec;
import pool.Handle;
import app.workspace.Workspace;

public abstract class AbstractVoxelSolver extends AbstractOptimizer {

    protected final GridSpec gridSpec;
    protected final Dimensions dimensions;
    protected final FaceLayout faces;
    protected final AbstractGridGenerator shell;

    /**
     * Scratch grid rebuilt on every checkLimits call: -1 is an empty cell, 1 an occupied cell the
     * flood fill has not reached, and 0 one it has reached.
     */
    private int[] occupancy;
    /**
     * Padded side and its cube, fixed when checkLimits first runs and -1 until then.
     */
    private int side;
    private int cellCount;
    /**
     * One record per cube, allocated on first use and reused; it is filled in increasing grid
     * index order, so cells[i] need not belong to the i-th position.
     */
    private VoxelCell[] cells;

    public AbstractVoxelSolver(RenderSettings settings, GridSpec kind, Dimensions dims, FaceLayout faces, AbstractGridGenerator shell, Workspace workspace) {

        super(settings, shell, workspace);

        this.gridSpec = kind;
        this.dimensions = dims;
        this.faces = faces;
        this.shell = shell;

        // Null and -1 mark the scratch state as not yet built; the first checkLimits call sizes
        // it.
        occupancy = null;
        side = -1;
        cellCount = -1;
        cells = null;
    }

    /**
     * Side of the lattice cube: the largest of the three extents, read at paramCount.
     */
    private int gridSize() {
        int dim1 = dimensions.extentX(paramCount);
        int dim2 = dimensions.extentY(paramCount);
        int dim3 = dimensions.extentZ(paramCount);

        int dimMax = Math.max(dim2, dim3);
        dimMax = Math.max(dim1, dimMax);
        return dimMax;
    }

    /**
     * Each index function shifts one coordinate of a centred position by gridSize - 1 and divides
     * by weight; the high form counts from the negative end and the low form from the positive
     * end. With gridSize 4 and weight 2, x = 3 gives highXIndex (3 + 3) / 2 = 3 and lowXIndex (-3
     * + 3) / 2 = 0.
     */
    public int lowXIndex(Vec3 location) {
        double root = -location.x + (gridSize() - 1);
        return (int) Math.round(root / weight);
    }

    public int highXIndex(Vec3 location) {
        double root = location.x + (gridSize() - 1);
        return (int) Math.round(root / weight);
    }

    public int lowYIndex(Vec3 location) {
        double root = -location.y + (gridSize() - 1);
        return (int) Math.round(root / weight);
    }

    public int highYIndex(Vec3 location) {
        double root = location.y + (gridSize() - 1);
        return (int) Math.round(root / weight);
    }

    public int lowZIndex(Vec3 location) {
        double root = -location.z + (gridSize() - 1);
        return (int) Math.round(root / weight);
    }

    public int highZIndex(Vec3 location) {
        double root = location.z + (gridSize() - 1);
        return (int) Math.round(root / weight);
    }

    @Override
    public Point2 findBody(String selected) {
        return faces.getBody(selected);
    }

    @Override
    public int evaluateTerm(String tag, Vec3 location) {

        Objects.requireNonNull(gridSpec);

        if (tag.equalsIgnoreCase("Xp")) {
            return highXIndex(location);
        }

        if (tag.equalsIgnoreCase("Yp")) {
            return highYIndex(location);
        }

        if (tag.equalsIgnoreCase("Zp")) {
            return highZIndex(location);
        }

        if (tag.equalsIgnoreCase("Xn")) {
            return lowXIndex(location);
        }

        if (tag.equalsIgnoreCase("Yn")) {
            return lowYIndex(location);
        }

        if (tag.equalsIgnoreCase("Zn")) {
            return lowZIndex(location);
        }

        Assert.fail();
        return -1;
    }

    @Override
    public boolean isConverged() {
        return false;
    }

    @Override
    public boolean checkName(String nmem, Workspace workspace) {
        return true;
    }

    /**
     * Returns true only if the trial layout (the one a move's canApply writes into the best
     * positions) passes the occupancy, flag and connectivity checks. The grid is padded by one
     * empty layer on each side, so neighbour indices of boundary cells stay in range.
     */
    @Override
    public boolean checkLimits(Workspace workspace) {

        // fill starts as the padding width in cells and is reused later to count the cubes the
        // flood fill missed.
        int fill = 1;
        int d2 = gridSize();
        // The local side is the size this call needs, while the field keeps the size from the
        // first allocation, so a change in gridSize between calls fails the assert below.
        int side = d2 + 2 * fill;

        if (occupancy == null) {
            this.side = side;
            cellCount = this.side * this.side * this.side;
            occupancy = new int[cellCount];
        }

        if (this.side != side) {
            Assert.fail();
        }

        if (occupancy.length != cellCount) {
            Assert.fail();
        }

        // initialize
        for (int ii = 0; ii < cellCount; ii++) {
            occupancy[ii] = -1;
        }

        ArrayList offsets = getBestPositions();
        ArrayList nodes = getTerms();
        int count = offsets.size();

        // The positions and the graphs are parallel lists: entry i of each belongs to the same
        // cube.
        if (nodes.size() != count) {
            Assert.fail();
        }

        if (cells == null) {
            cells = new VoxelCell[count];

            for (int ii = 0; ii < count; ii++) {
                cells[ii] = new VoxelCell();
            }
        }

        if (cells.length != count) {
            Assert.fail();
        }

        // global is gridSize + 1, which shifts centred coordinates so the lattice starts at index
        // 1 and leaves 0 and side - 1 as padding. With gridSize 4 and weight 2, x runs from -3 to
        // 3 and (x + 5) / 2 gives 1 to 4 in a side of 6.
        double global = gridSize() + 2 * fill;
        global -= 1.0;
        // pooled temporaries
        Handle hpos = workspace.vecPool.acquire();
        Handle hdir = workspace.vecPool.acquire();
        Handle haxis = workspace.transformPool.acquire();
        Vec3 offset = (Vec3) hpos.get();
        Vec3 direction = (Vec3) hpos.get();
        Transform3 pitchAxis = (Transform3) haxis.get();

        // fast occupancy map
        for (int ii = 0; ii < count; ii++) {
            Transform3 cube = (Transform3) offsets.get(ii);

            cube.getTranslation(offset);

            int isub = (int) Math.round((offset.x + global) / weight);
            int jsub = (int) Math.round((offset.y + global) / weight);
            int ksub = (int) Math.round((offset.z + global) / weight);

            // Flat index with X fastest, then Y, then Z. Two cubes that round to the same cell
            // mark it only once, so found falls short of count and the check after the scan fails.
            int base = isub + jsub * this.side + ksub * this.side * this.side;

            if (base < 0) {
                Assert.fail();
            }

            if (base >= cellCount) {
                Assert.fail();
            }

            occupancy[base] = 1;
        }

        int found = 0;

        // record each occupied cell with its six neighbours
        for (int ii = 0; ii < this.side; ii++) {
            for (int jj = 0; jj < this.side; jj++) {
                for (int kk = 0; kk < this.side; kk++) {
                    int base = kk + jj * this.side + ii * this.side * this.side;

                    // ensure not OOB memory access
                    if (base < 0) {
                        Assert.fail();
                    }

                    if (base >= cellCount) {
                        Assert.fail();
                    }

                    if (occupancy[base] > 0) {
                        VoxelCell ar = cells[found];
                        ar.index = base;
                        int[] neighbors = ar.neighbors;
                        neighbors[0] = base - 1;
                        neighbors[1] = base + 1;
                        neighbors[2] = base - this.side;
                        neighbors[3] = base + this.side;
                        neighbors[4] = base - this.side * this.side;
                        neighbors[5] = base + this.side * this.side;
                        found++;
                    }
                }
            }
        }

        if (found != count) {
            Assert.fail();
        }

        boolean avail = true;

        // a linked flag must not point into an occupied cell
        for (int ii = 0; ii < count && avail; ii++) {
            Transform3 cube = (Transform3) offsets.get(ii);
            ForceGraph np = (ForceGraph) nodes.get(ii);

            if (np.active) {
                cube.getTranslation(offset);

                int isub = (int) Math.round((offset.x + global) / weight);
                int jsub = (int) Math.round((offset.y + global) / weight);
                int ksub = (int) Math.round((offset.z + global) / weight);

                int base = isub + jsub * this.side + ksub * this.side * this.side;

                if (base < 0) {
                    Assert.fail();
                }

                if (base >= cellCount) {
                    Assert.fail();
                }

                int code = occupancy[base];

                if (code != 1) {
                    Assert.fail();
                }

                int size = np.count();
                ArrayList flags = np.flags();
                ArrayList positions = np.transforms();

                if (flags.size() != size) {
                    Assert.fail();
                }

                if (positions.size() != size) {
                    Assert.fail();
                }

                // loop all flags
                for (int kk = 0; kk < size; kk++) {
                    Flag leaf = (Flag) flags.get(kk);

                    // Only a flag that has a target and is linked is tested. Its frame is chained
                    // onto the cube's transform, and the resulting Z axis, rounded per component,
                    // picks the neighbour it faces: (0.1, -0.98, 0.05) rounds to (0, -1, 0), one
                    // cell lower in Y. A direction that rounds to zero would test the cube's own
                    // cell and fails the assert.
                    if (leaf.target != null && leaf.linked) {
                        Transform3 ft = (Transform3) positions.get(kk);

                        TransformOps.buildChain(pitchAxis, cube, ft, workspace);
                        pitchAxis.getZAxis(direction);

                        int dx = (int) Math.round(direction.x);
                        int dy = (int) Math.round(direction.y);
                        int dz = (int) Math.round(direction.z);

                        int test = (isub + dx) + (jsub + dy) * this.side + (ksub + dz) * this.side * this.side;

                        if (test < 0) {
                            Assert.fail();
                        }

                        if (test >= cellCount) {
                            Assert.fail();
                        }

                        if (test == base) {
                            Assert.fail();
                        }

                        int conflict = occupancy[test];

                        if (conflict == 1) {
                            avail = false;
                            // break leaves the flag loop, and the avail test in the outer loop
                            // condition skips the remaining cubes.
                            break;
                        }
                    }
                }
            }
        }

        boolean connected = false;

        // flood fill from the first cell
        if (avail) {
            // Reached cubes are marked 0, and each pass spreads from every reached cube to its
            // occupied neighbours. Passes repeat until one marks nothing new, which takes at most
            // count passes because each earlier pass reaches at least one more cube. Empty and
            // padding cells hold -1 and never spread.
            occupancy[cells[0].index] = 0;

            while (!connected) {
                // state reset on entry
                connected = true;

                for (int kk = 0; kk < count; kk++) {
                    VoxelCell region = cells[kk];

                    if (occupancy[region.index] == 0) {
                        int[] neighbors = region.neighbors;

                        // check cube sides
                        for (int ii = 0; ii < 6; ii++) {
                            if (occupancy[neighbors[ii]] > 0) {
                                occupancy[neighbors[ii]] = 0;
                                connected = false;
                            }
                        }
                    }
                }
            }

            // count cells the fill did not reach
            fill = 0;

            for (int kk = 0; kk < cellCount; kk++) {
                if (occupancy[kk] > 0) {
                    fill++;
                }
            }

            // A cell still at 1 was occupied but never reached, so the cubes form more than one
            // face-connected group.
            if (fill > 0) {
                avail = false;
            }
        }

        // Every acquired handle is released before returning, whichever way the checks went.
        workspace.vecPool.release(hpos);
        workspace.vecPool.release(hdir);
        workspace.transformPool.release(haxis);
        return avail;
    }
}
