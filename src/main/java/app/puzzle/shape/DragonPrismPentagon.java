package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация пятиугольной призмы-дракона
 */
public class DragonPrismPentagon extends PuzzleInfo {

    /**
     * Конструктор пятиугольной призмы-дракона
     * @param name      Полное название головоломки
     * @param variant   Величина призмы
     */
    public DragonPrismPentagon(final String name, final int variant) {
        super(name, variant,
                R.string.dragon_prism_pentagon, 2131230934, 2131230933);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 4 gives 4, 4, 4. No offset is applied, unlike the
        // rectangle and square prisms.
        return formatDimensions(n, n, n);
    }
}
