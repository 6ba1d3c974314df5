package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация особого куба с видео
 */
public class UniqueHexahedronMovie extends PuzzleInfo {

    /**
     * Конструктор особого куба с видео
     * @param name      Полное название головоломки
     * @param variant   Величина куба
     */
    public UniqueHexahedronMovie(final String name, final int variant) {
        super(name, variant,
                R.string.unique_hexahedron_movie, 2131231018, 2131231017);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 5 gives 5, 5, 5, and the result depends on variant
        // alone.
        return formatDimensions(n, n, n);
    }
}
