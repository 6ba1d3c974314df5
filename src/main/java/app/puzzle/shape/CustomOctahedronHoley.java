package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация октаэдра с отверстиями
 */
public class CustomOctahedronHoley extends PuzzleInfo {

    /**
     * Конструктор октаэдра с отверстиями
     * @param name      Полное название головоломки
     * @param variant   Величина октаэдра
     */
    public CustomOctahedronHoley(final String name, final int variant) {
        super(name, variant,
                R.string.custom_octahedron_holey, 2131230969, 2131230968);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // All three sizes equal variant, so 3 gives 3, 3, 3. No offset is applied to any size
        // here.
        return formatDimensions(n, n, n);
    }
}
