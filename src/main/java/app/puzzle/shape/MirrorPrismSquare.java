package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация квадратной призмы-зеркальца
 */
public class MirrorPrismSquare extends PuzzleInfo {

    /**
     * Конструктор квадратной призмы-зеркальца
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public MirrorPrismSquare(final String name, final int variant) {
        super(name, variant,
                R.string.mirror_prism_square, 2131230962, 2131230961);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Square base of variant with height one more, so 4 gives 4, 4, 5. This is unlike the flat
        // pieces, which fix height at 1.
        return formatDimensions(n, n, n + 1);
    }
}
