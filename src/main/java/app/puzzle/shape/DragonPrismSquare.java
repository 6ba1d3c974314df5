package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация квадратной призмы-дракона
 */
public class DragonPrismSquare extends PuzzleInfo {

    /**
     * Конструктор квадратной призмы-дракона
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public DragonPrismSquare(final String name, final int variant) {
        super(name, variant,
                R.string.dragon_prism_square, 2131230938, 2131230937);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Square base of variant with height one more, so 5 gives 5, 5, 6. This is unlike the flat
        // pieces, which fix height at 1.
        return formatDimensions(n, n, n + 1);
    }
}
