package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация куба-дракона
 */
public class DragonHexahedron extends PuzzleInfo {

    /**
     * Конструктор куба-дракона
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public DragonHexahedron(final String name, final int variant) {
        super(name, variant,
                R.string.dragon_hexahedron, 2131230928, 2131230927);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 2 gives 2, 2, 2, and nothing else affects the result.
        return formatDimensions(n, n, n);
    }
}
