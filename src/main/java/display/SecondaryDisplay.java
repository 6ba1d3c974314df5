package display;

import geom.Color;
import java.util.Locale;
import render.Painter;

/**
 * The clock over the puzzle, as minutes, seconds and tenths. The mode colours it: 0 a running
 * timed run (white), 1 practice (grey), 2 a finished run (gold). Reset hides it until the first
 * update.
 */
public class SecondaryDisplay {
    public static final String SLOT = "time";

    private final Painter painter;

    public SecondaryDisplay(Painter painter) {
        this.painter = painter;
    }

    /** time is in nanoseconds, as util.Stopwatch gives it (SessionPhase turns it into a score in ms). */
    public void update(long time, int mode, Color color) {
        if (mode == 1) {
            color.set(0.7f, 0.7f, 0.7f, 1f);
        } else if (mode == 2) {
            color.set(1f, 0.84f, 0f, 1f);
        } else {
            color.set(1f, 1f, 1f, 1f);
        }

        long tenths = Math.max(0L, time) / 100000000L;
        String text = String.format(Locale.US, "%d:%02d.%d", tenths / 600L, (tenths / 10L) % 60L, tenths % 10L);
        this.painter.setText(SLOT, text, color);
    }

    public void reset() {
        this.painter.setText(SLOT, "", null);
    }
}
