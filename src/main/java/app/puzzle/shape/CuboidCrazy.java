package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация разностороннего бруска
 */
public class CuboidCrazy extends PuzzleInfo {

    /**
     * Конструктор разностороннего бруска
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidCrazy(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_crazy, 2131230904, 2131230897);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Sizes step by two around variant, so 5 gives 3, 5, 7. Variant 2 or less makes the first
        // size non-positive.
        return formatDimensions(n - 2, n, n + 2);
    }
}
