package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация куба-цветка с наклейками
 */
public class FlowerHexahedronSticker extends PuzzleInfo {

    /**
     * Конструктор куба-цветка с наклейками
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public FlowerHexahedronSticker(final String name, final int variant) {
        super(name, variant,
                R.string.flower_hexahedron_sticker, 2131230944, 2131230943);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Every size is variant itself, so 5 gives 5, 5, 5. The result changes with variant and
        // nothing else.
        return formatDimensions(n, n, n);
    }
}
