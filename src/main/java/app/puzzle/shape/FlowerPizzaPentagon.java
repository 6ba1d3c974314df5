package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского пятиугольника-цветка
 */
public class FlowerPizzaPentagon extends PuzzleInfo {

    /**
     * Конструктор плоского пятиугольника-цветка
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public FlowerPizzaPentagon(final String name, final int variant) {
        super(name, variant,
                R.string.flower_pizza_pentagon, 2131230974, 2131230971);
    }

    @Override
    public String getTypeName() {
        // A flat piece: the third size is fixed at 1 whatever variant is, so 4 gives 4, 4, 1.
        return formatDimensions(variant, variant, 1);
    }
}
