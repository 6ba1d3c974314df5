package grid;

/**
 * Kind of voxel grid: a grid of cubes whose stickers are drawn scaled.
 */
public class CubeGridSpec extends GridSpec {
}
