package grid;

/**
 * Kind of voxel grid: a grid whose solver checks backward, each piece by its corners.
 */
public class Vertex extends GridSpec {
}
