package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского квадрата-цветка
 */
public class FlowerPizzaSquare extends PuzzleInfo {

    /**
     * Конструктор плоского квадрата-цветка
     * @param name      Полное название головоломки
     * @param variant   Размер квадрата
     */
    public FlowerPizzaSquare(final String name, final int variant) {
        super(name, variant,
                R.string.flower_pizza_square, 2131230976, 2131230975);
    }

    @Override
    public String getTypeName() {
        // A flat square: the third size is fixed at 1 for any variant, so 3 gives 3, 3, 1.
        return formatDimensions(variant, variant, 1);
    }
}
