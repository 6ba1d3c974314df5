package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация куба-цветка с отверстиями
 */
public class FlowerHexahedronHoley extends PuzzleInfo {

    /**
     * Конструктор куба-цветка с отверстиями
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public FlowerHexahedronHoley(final String name, final int variant) {
        super(name, variant,
                R.string.flower_hexahedron_holey, 2131230941, 2131230940);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3, and the result depends on variant
        // alone.
        return formatDimensions(n, n, n);
    }
}
