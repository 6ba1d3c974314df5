package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского пятиугольника-цветка с отверстиями
 */
public class FlowerPizzaPentagonHoley extends PuzzleInfo {

    /**
     * Конструктор плоского пятиугольника-цветка с отверстиями
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public FlowerPizzaPentagonHoley(final String name, final int variant) {
        super(name, variant,
                R.string.flower_pizza_pentagon_holey, 2131230973, 2131230972);
    }

    @Override
    public String getTypeName() {
        // A flat piece: the third size is always 1 regardless of variant, so variant 5 gives 5, 5,
        // 1 here.
        return formatDimensions(variant, variant, 1);
    }
}
