package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация разностороннего бруска с цифрами
 */
public class CuboidCrazyDigit extends PuzzleInfo {

    /**
     * Конструктор разностороннего бруска с цифрами
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidCrazyDigit(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_crazy_digit, 2131230899, 2131230898);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Sizes step by two around variant, so 5 gives 3, 5, 7. A variant of 2 or less makes the
        // first size non-positive.
        return formatDimensions(n - 2, n, n + 2);
    }
}
