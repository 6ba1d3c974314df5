package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация прямоугольной призмы-дракона
 */
public class DragonPrismRectangle extends PuzzleInfo {

    /**
     * Конструктор прямоугольной призмы-дракона
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public DragonPrismRectangle(final String name, final int variant) {
        super(name, variant,
                R.string.dragon_prism_rectangle, 2131230936, 2131230935);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Sizes differ by one around variant, so 3 gives 2, 3, 4. A variant of 1 or less makes the
        // first size non-positive.
        return formatDimensions(n - 1, n, n + 1);
    }
}
