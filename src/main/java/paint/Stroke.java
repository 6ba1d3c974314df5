package paint;

import brush.Brush;
import geom.Color;
import java.util.Arrays;
import render.Grid;

/**
 * A line drawing laid over a sticker on a grid of cells. It is recorded between begin() and end():
 * the cells it marks (row by row) and the line density they are drawn at, its colour, its turn in
 * degrees and its offset on the face.
 */
public class Stroke {
    public final Grid grid;
    public final boolean[] cells;
    public double density;
    public final Color color = new Color();
    public double angle;
    public double offsetX;
    public double offsetY;
    public boolean open;

    public Stroke(Grid grid) {
        this.grid = grid;
        this.cells = new boolean[grid.columns * grid.rows];
    }

    /** Starts a new recording: colour, turn and offset go back to their defaults. */
    public void begin() {
        Arrays.fill(cells, false);
        density = 0.0;
        color.reset();
        angle = 0.0;
        offsetX = 0.0;
        offsetY = 0.0;
        open = true;
    }

    public void end() {
        open = false;
    }

    public void setColor(Color c) {
        color.copy(c);
    }

    /** Marks the cells the brush marks (those that fall on the grid), drawn at density. */
    public void drawWith(Brush brush, double density) {
        this.density = density;
        for (int row = 0; row < Math.min(grid.rows, brush.size); row++) {
            for (int column = 0; column < Math.min(grid.columns, brush.size); column++) {
                if (brush.isMarked(column, row)) cells[row * grid.columns + column] = true;
            }
        }
    }

    public void rotate(double degrees) {
        angle += degrees;
    }

    public void setOffset(double x, double y) {
        offsetX = x;
        offsetY = y;
    }
}
