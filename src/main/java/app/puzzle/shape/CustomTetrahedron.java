package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация тетраэдра
 */
public class CustomTetrahedron extends PuzzleInfo {

    /**
     * Конструктор тетраэдра
     * @param name      Полное название головоломки
     * @param variant   Величина тетраэдра
     */
    public CustomTetrahedron(final String name, final int variant) {
        super(name, variant,
                R.string.custom_tetrahedron, 2131230997, 2131230994);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 2 gives 2, 2, 2, and nothing else affects the result.
        return formatDimensions(n, n, n);
    }
}
