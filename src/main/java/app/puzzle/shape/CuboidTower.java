package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация высокого бруска
 */
public class CuboidTower extends PuzzleInfo {

    /**
     * Конструктор высокого бруска
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidTower(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_tower, 2131230920, 2131230913);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Only the last size grows by two, so 3 gives 3, 3, 5. The first two always equal variant.
        return formatDimensions(n, n, n + 2);
    }
}
