package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация разностороннего бруска с видео
 */
public class CuboidCrazyMovie extends PuzzleInfo {

    /**
     * Конструктор разностороннего бруска с видео
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidCrazyMovie(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_crazy_movie, 2131230903, 2131230902);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Sizes step by two around variant, so 6 gives 4, 6, 8. A variant of 2 or less leaves the
        // first size non-positive.
        return formatDimensions(n - 2, n, n + 2);
    }
}
