package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация пятиугольной призмы-цветка с отверстиями
 */
public class FlowerPrismPentagonHoley extends PuzzleInfo {

    /**
     * Конструктор пятиугольной призмы-цветка с отверстиями
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public FlowerPrismPentagonHoley(final String name, final int variant) {
        super(name, variant,
                R.string.flower_prism_pentagon_holey, 2131230981, 2131230980);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 4 gives 4, 4, 4. No offset is applied, unlike the
        // rectangle and square prisms.
        return formatDimensions(n, n, n);
    }
}
