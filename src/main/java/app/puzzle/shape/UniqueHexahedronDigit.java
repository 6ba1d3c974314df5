package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация особого куба с цифрами
 */
public class UniqueHexahedronDigit extends PuzzleInfo {

    /**
     * Конструктор особого куба с цифрами
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public UniqueHexahedronDigit(final String name, final int variant) {
        super(name, variant,
                R.string.unique_hexahedron_digit, 2131231014, 2131231013);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Every size is variant itself, so 4 gives 4, 4, 4. No offset is applied, unlike the
        // cuboid shapes.
        return formatDimensions(n, n, n);
    }
}
