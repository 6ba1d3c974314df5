package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского пятиугольника-дракона
 */
public class DragonPizzaPentagon extends PuzzleInfo {

    /**
     * Конструктор плоского пятиугольника-дракона
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public DragonPizzaPentagon(final String name, final int variant) {
        super(name, variant,
                R.string.dragon_pizza_pentagon, 2131230930, 2131230929);
    }

    @Override
    public String getTypeName() {
        // A flat piece: the third size is fixed at 1 whatever variant is, so 4 gives 4, 4, 1.
        return formatDimensions(variant, variant, 1);
    }
}
