package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация пятиугольной призмы-зеркальца
 */
public class MirrorPrismPentagon extends PuzzleInfo {

    /**
     * Конструктор пятиугольной призмы-зеркальца
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public MirrorPrismPentagon(final String name, final int variant) {
        super(name, variant,
                R.string.mirror_prism_pentagon, 2131230958, 2131230957);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3. No offset is applied, unlike the
        // rectangle and square prisms.
        return formatDimensions(n, n, n);
    }
}
