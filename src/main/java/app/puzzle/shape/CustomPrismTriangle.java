package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация треугольной призмы
 */
public class CustomPrismTriangle extends PuzzleInfo {

    /**
     * Конструктор треугольной призмы
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public CustomPrismTriangle(final String name, final int variant) {
        super(name, variant,
                R.string.custom_prism_triangle, 2131230988, 2131230987);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Every size is variant itself, so 4 gives 4, 4, 4, and the result depends on variant
        // alone.
        return formatDimensions(n, n, n);
    }
}
