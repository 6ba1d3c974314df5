package grid;

/**
 * Kind of voxel grid: the grid the primary solver checks forward.
 */
public class PrimaryGridSpec extends GridSpec {
}
