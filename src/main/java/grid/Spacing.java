package grid;

/**
 * Distance between the centres of neighbouring cells of a voxel grid.
 */
public class Spacing {
    public final double step;

    public Spacing(double step) {
        this.step = step;
    }
}
