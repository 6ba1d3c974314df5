package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация высокого бруска с цифрами
 */
public class CuboidTowerDigit extends PuzzleInfo {

    /**
     * Конструктор высокого бруска с цифрами
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidTowerDigit(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_tower_digit, 2131230915, 2131230914);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // The last size is variant plus two, so 4 gives 4, 4, 6. The first two always equal
        // variant.
        return formatDimensions(n, n, n + 2);
    }
}
