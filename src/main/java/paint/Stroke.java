package paint;

import geom.Color;
import render.Grid;

/**
 * A line drawing laid over a sticker on a grid of cells. It is recorded between begin() and end():
 * its colour, its turn in degrees and its offset on the face.
 */
public class Stroke {
    public final Grid grid;
    public final Color color = new Color();
    public double angle;
    public double offsetX;
    public double offsetY;
    public boolean open;

    public Stroke(Grid grid) {
        this.grid = grid;
    }

    /** Starts a new recording: colour, turn and offset go back to their defaults. */
    public void begin() {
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

    public void rotate(double degrees) {
        angle += degrees;
    }

    public void setOffset(double x, double y) {
        offsetX = x;
        offsetY = y;
    }
}
