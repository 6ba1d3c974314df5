/*
 * Turns a Color whose channels run from 0 to 1 into a single packed int.
 */
package geom;

public abstract class ColorPacker {
    // Packs the channels as 0xAARRGGBB.
    public static int packArgb(Color c) {
        // Each channel is scaled by 255 and rounded, so red 0.5 becomes 128; shifting by 8 before
        // each add leaves alpha in the highest byte.
        int i = (0 << 8) + Math.round(c.alpha * 255.0f);
        i = (i << 8) + Math.round(c.red * 255.0f);
        i = (i << 8) + Math.round(c.green * 255.0f);
        return (i << 8) + Math.round(c.blue * 255.0f);
    }
}
