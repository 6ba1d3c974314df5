package voxel.layout;

/**
 * An occupied cell of a solver's occupancy grid: its index and the indices of its six neighbours.
 */
public class VoxelCell {
    public int index;
    public final int[] neighbors = new int[6];
}
