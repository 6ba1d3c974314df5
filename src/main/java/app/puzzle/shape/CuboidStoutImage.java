package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация низкого бруска с изображениями
 */
public class CuboidStoutImage extends PuzzleInfo {

    /**
     * Конструктор низкого бруска с изображениями
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidStoutImage(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_stout_image, 2131230909, 2131230908);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Only the last size drops by two, so 4 gives 4, 4, 2. A variant of 2 or less leaves it
        // zero or negative.
        return formatDimensions(n, n, n - 2);
    }
}
