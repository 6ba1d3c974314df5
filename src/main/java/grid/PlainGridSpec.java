package grid;

/**
 * Kind of voxel grid: a grid of plain cubes, each face showing its part of the picture.
 */
public class PlainGridSpec extends GridSpec {
}
