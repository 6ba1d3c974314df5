package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация квадратной призмы-цветка
 */
public class FlowerPrismSquare extends PuzzleInfo {

    /**
     * Конструктор квадратной призмы-цветка
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public FlowerPrismSquare(final String name, final int variant) {
        super(name, variant,
                R.string.flower_prism_square, 2131230986, 2131230985);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Square base of variant with height one more, so 3 gives 3, 3, 4. This is unlike the flat
        // pieces, which fix height at 1.
        return formatDimensions(n, n, n + 1);
    }
}
