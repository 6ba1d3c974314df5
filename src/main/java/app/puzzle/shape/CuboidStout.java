package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация низкого бруска
 */
public class CuboidStout extends PuzzleInfo {

    /**
     * Конструктор низкого бруска
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidStout(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_stout, 2131230912, 2131230905);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Only the last size shrinks, so 4 gives 4, 4, 2. A variant of 2 or less makes it zero or
        // negative.
        return formatDimensions(n, n, n - 2);
    }
}
