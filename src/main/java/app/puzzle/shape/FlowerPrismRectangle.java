package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация прямоугольной призмы-цветка
 */
public class FlowerPrismRectangle extends PuzzleInfo {

    /**
     * Конструктор прямоугольной призмы-цветка
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public FlowerPrismRectangle(final String name, final int variant) {
        super(name, variant,
                R.string.flower_prism_rectangle, 2131230984, 2131230983);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Sizes differ by one around variant, so 4 gives 3, 4, 5. A variant of 1 or less leaves
        // the first size non-positive.
        return formatDimensions(n - 1, n, n + 1);
    }
}
