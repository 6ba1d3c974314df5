package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация низкого бруска с цифрами
 */
public class CuboidStoutDigit extends PuzzleInfo {

    /**
     * Конструктор низкого бруска с цифрами
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidStoutDigit(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_stout_digit, 2131230907, 2131230906);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Only the third size is reduced by two, so 5 gives 5, 5, 3. Variant 2 or less yields zero
        // or below.
        return formatDimensions(n, n, n - 2);
    }
}
