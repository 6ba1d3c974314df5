package brush;

/**
 * Writes a sticker's number into a brush as a code of marked cells: cell i, counted row by row
 * from the top left, is marked when bit i of the number is set, so every number below 2 to the
 * power of the cell count gets its own pattern.
 */
public class Mapper {

    public void apply(Brush brush, int number) {
        int cells = brush.size * brush.size;
        for (int i = 0; i < cells && i < 31; i++) {
            if ((number & (1 << i)) != 0) {
                brush.mark(i % brush.size, i / brush.size);
            }
        }
    }
}
