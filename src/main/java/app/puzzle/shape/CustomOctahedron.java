package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация октаэдра
 */
public class CustomOctahedron extends PuzzleInfo {

    /**
     * Конструктор октаэдра
     * @param name      Полное название головоломки
     * @param variant   Величина октаэдра
     */
    public CustomOctahedron(final String name, final int variant) {
        super(name, variant,
                R.string.custom_octahedron, 2131230970, 2131230967);
    }

    @Override
    public String getTypeName() {
        // Uses variant directly for all three sizes, so 2 gives 2, 2, 2. The result depends on
        // nothing else.
        return formatDimensions(variant, variant, variant);
    }
}
