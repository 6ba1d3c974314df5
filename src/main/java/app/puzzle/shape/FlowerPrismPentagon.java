package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация пятиугольной призмы-цветка
 */
public class FlowerPrismPentagon extends PuzzleInfo {

    /**
     * Конструктор пятиугольной призмы-цветка
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public FlowerPrismPentagon(final String name, final int variant) {
        super(name, variant,
                R.string.flower_prism_pentagon, 2131230982, 2131230979);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3. No offset is applied, unlike the
        // rectangle and square prisms.
        return formatDimensions(n, n, n);
    }
}
