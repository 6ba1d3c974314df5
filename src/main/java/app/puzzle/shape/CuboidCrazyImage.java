package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация разностороннего бруска с изображениями
 */
public class CuboidCrazyImage extends PuzzleInfo {

    /**
     * Конструктор разностороннего бруска с изображениями
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidCrazyImage(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_crazy_image, 2131230901, 2131230900);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Steps of two around variant, so 4 gives 2, 4, 6. A variant of 2 or less makes the first
        // size zero or negative.
        return formatDimensions(n - 2, n, n + 2);
    }
}
