package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация прямоугольной призмы-зеркальца
 */
public class MirrorPrismRectangle extends PuzzleInfo {

    /**
     * Конструктор прямоугольной призмы-зеркальца
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public MirrorPrismRectangle(final String name, final int variant) {
        super(name, variant,
                R.string.mirror_prism_rectangle, 2131230960, 2131230959);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Sizes differ by one around variant, so 5 gives 4, 5, 6. A variant of 1 or less makes the
        // first size non-positive.
        return formatDimensions(n - 1, n, n + 1);
    }
}
