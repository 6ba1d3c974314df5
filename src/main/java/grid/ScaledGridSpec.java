package grid;

/**
 * Kind of voxel grid: a grid whose stickers are scaled and turned on their faces.
 */
public class ScaledGridSpec extends GridSpec {
}
