package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация куба-цветка
 */
public class FlowerHexahedron extends PuzzleInfo {

    /**
     * Конструктор куба-цветка
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public FlowerHexahedron(final String name, final int variant) {
        super(name, variant,
                R.string.flower_hexahedron, 2131230942, 2131230939);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Every size is variant itself, so 4 gives 4, 4, 4, and nothing else affects the result.
        return formatDimensions(n, n, n);
    }
}
