package grid;

/**
 * The kind of a voxel puzzle's grid. The node builders and solvers are made for one kind each
 * (plain, scaled, cube, primary or vertex grids) and take it as this common type.
 */
public abstract class GridSpec {
}
