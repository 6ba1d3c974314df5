package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация тетраэдра с отверстиями
 */
public class CustomTetrahedronHoley extends PuzzleInfo {

    /**
     * Конструктор тетраэдра с отверстиями
     * @param name      Полное название головоломки
     * @param variant   Величина тетраэдра
     */
    public CustomTetrahedronHoley(final String name, final int variant) {
        super(name, variant,
                R.string.custom_tetrahedron_holey, 2131230996, 2131230995);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3. No offset is applied to any size
        // here.
        return formatDimensions(n, n, n);
    }
}
