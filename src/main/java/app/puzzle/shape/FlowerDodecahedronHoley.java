package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация додекаэдра-цветка с отверстиями
 */
public class FlowerDodecahedronHoley extends PuzzleInfo {

    /**
     * Конструктор додекаэдра-цветка с отверстиями
     * @param name      Полное название головоломки
     * @param variant   Величина додекаэдра
     */
    public FlowerDodecahedronHoley(final String name, final int variant) {
        super(name, variant,
                R.string.flower_dodecahedron_holey, 2131230923, 2131230922);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3, and the result depends on variant
        // alone.
        return formatDimensions(n, n, n);
    }
}
