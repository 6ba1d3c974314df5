package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация додекаэдра-цветка
 */
public class FlowerDodecahedron extends PuzzleInfo {

    /**
     * Конструктор додекаэдра-цветка
     * @param name      Полное название головоломки
     * @param variant   Величина додекаэдра
     */
    public FlowerDodecahedron(final String name, final int variant) {
        super(name, variant,
                R.string.flower_dodecahedron, 2131230924, 2131230921);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3, and the result depends on variant
        // alone.
        return formatDimensions(n, n, n);
    }
}
