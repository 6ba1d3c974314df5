package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского квадрата-зеркальца
 */
public class MirrorPizzaSquare extends PuzzleInfo {

    /**
     * Конструктор плоского квадрата-зеркальца
     * @param name      Полное название головоломки
     * @param variant   Размер квадрата
     */
    public MirrorPizzaSquare(final String name, final int variant) {
        super(name, variant,
                R.string.mirror_pizza_square, 2131230956, 2131230955);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // A flat square: the third size is fixed at 1 for every variant, so variant 4 gives 4, 4,
        // 1.
        return formatDimensions(n, n, 1);
    }
}
