package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация низкого бруска с видео
 */
public class CuboidStoutMovie extends PuzzleInfo {

    /**
     * Конструктор низкого бруска с видео
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidStoutMovie(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_stout_movie, 2131230911, 2131230910);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // The third size is variant minus two, so 6 gives 6, 6, 4. Variant 2 or less makes that
        // size non-positive.
        return formatDimensions(n, n, n - 2);
    }
}
