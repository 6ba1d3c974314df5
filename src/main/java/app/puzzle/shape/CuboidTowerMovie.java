package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация высокого бруска с видео
 */
public class CuboidTowerMovie extends PuzzleInfo {

    /**
     * Конструктор высокого бруска с видео
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidTowerMovie(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_tower_movie, 2131230919, 2131230918);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // The last size is variant plus two, so 3 gives 3, 3, 5. The first two sizes stay equal to
        // variant.
        return formatDimensions(n, n, n + 2);
    }
}
