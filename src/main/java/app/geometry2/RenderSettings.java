/*
 * Holds per-level render options with fixed defaults, and maps a level index to a factor that
 * falls from 1.0 toward 0.25.
 */
package app.geometry2;

public class RenderSettings {
    public final String name;
    public final int level;
    public final double maxZoom;
    public boolean smoothing;
    public boolean inverted;
    public boolean autoFit;
    public int precision;
    public boolean animated;
    public boolean dirty;
    public boolean clipped;
    public boolean snapping;
    public boolean debug;
    public boolean locked;
    public double friction;
    public double damping;

    public RenderSettings(String name, int level) {
        this.name = name;
        this.level = level;
        // maxZoom is always 2.0, whatever level is given.
        this.maxZoom = 2.0;

        this.smoothing = false;
        this.inverted = false;
        this.autoFit = true;
        this.precision = 2;
        this.animated = true;
        this.dirty = false;
        this.clipped = true;
        this.snapping = true;
        this.debug = false;
        this.locked = false;
        this.friction = 0.5;
        this.damping = 0.7;
    }

    /**
     * Returns 1.0 for any index of 0 or less, then 0.7, 0.5 and 0.35 for indexes 1 to 3, and 0.25
     * for 4 and above.
     */
    public static double zoomForLevel(int levelIndex) {
        if (levelIndex <= 0) {
            return 1.0;
        }
        if (levelIndex == 1) {
            return 0.7;
        }
        if (levelIndex == 2) {
            return 0.5;
        }
        if (levelIndex == 3) {
            return 0.35;
        }
        return 0.25;
    }

    /**
     * Both this method and fadeForLevel delegate to zoomForLevel, so all three give identical
     * values for the same index.
     */
    public static double scaleForLevel(int levelIndex) {
        return zoomForLevel(levelIndex);
    }

    public static double fadeForLevel(int levelIndex) {
        return zoomForLevel(levelIndex);
    }
}
