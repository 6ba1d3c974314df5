package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация додекаэдра-зеркальца
 */
public class MirrorDodecahedron extends PuzzleInfo {

    /**
     * Конструктор додекаэдра-зеркальца
     * @param name      Полное название головоломки
     * @param variant   Величина додекаэдра
     */
    public MirrorDodecahedron(final String name, final int variant) {
        super(name, variant,
                R.string.mirror_dodecahedron, 2131230950, 2131230949);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3, and the result depends on variant
        // alone.
        return formatDimensions(n, n, n);
    }
}
