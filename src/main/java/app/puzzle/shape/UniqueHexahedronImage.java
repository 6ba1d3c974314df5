package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация особого куба с изображениями
 */
public class UniqueHexahedronImage extends PuzzleInfo {

    /**
     * Конструктор особого куба с изображениями
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public UniqueHexahedronImage(final String name, final int variant) {
        super(name, variant,
                R.string.unique_hexahedron_image, 2131231016, 2131231015);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Every size is variant itself, so 3 gives 3, 3, 3. No offset is applied, unlike the
        // cuboid shapes.
        return formatDimensions(n, n, n);
    }
}
