package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация куба-зеркальца
 */
public class MirrorHexahedron extends PuzzleInfo {

    /**
     * Конструктор куба-зеркальца
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public MirrorHexahedron(final String name, final int variant) {
        super(name, variant,
                R.string.mirror_hexahedron, 2131230952, 2131230951);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Every size is variant itself, so 4 gives 4, 4, 4, and nothing else affects the result.
        return formatDimensions(n, n, n);
    }
}
