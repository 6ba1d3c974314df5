package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация додекаэдра-дракона
 */
public class DragonDodecahedron extends PuzzleInfo {

    /**
     * Конструктор додекаэдра-дракона
     * @param name      Полное название головоломки
     * @param variant   Величина додекаэдра
     */
    public DragonDodecahedron(final String name, final int variant) {
        super(name, variant,
                R.string.dragon_dodecahedron, 2131230926, 2131230925);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3, and the result depends on variant
        // alone.
        return formatDimensions(n, n, n);
    }
}
