package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского квадрата-дракона
 */
public class DragonPizzaSquare extends PuzzleInfo {

    /**
     * Конструктор плоского квадрата-дракона
     * @param name      Полное название головоломки
     * @param variant   Размер квадрата
     */
    public DragonPizzaSquare(final String name, final int variant) {
        super(name, variant,
                R.string.dragon_pizza_square, 2131230932, 2131230931);
    }

    @Override
    public String getTypeName() {
        // A flat square: the third size is always 1 regardless of variant, so 3 gives 3, 3, 1.
        return formatDimensions(variant, variant, 1);
    }
}
