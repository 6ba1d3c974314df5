package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского треугольника
 */
public class CustomPizzaTriangle extends PuzzleInfo {

    /**
     * Конструктор плоского треугольника
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public CustomPizzaTriangle(final String name, final int variant) {
        super(name, variant,
                R.string.custom_pizza_triangle, 2131230978, 2131230977);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // A flat triangle: the third size is always 1 regardless of variant, so 5 gives 5, 5, 1.
        return formatDimensions(n, n, 1);
    }
}
