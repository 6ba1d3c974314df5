package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация плоского пятиугольника-зеркальца
 */
public class MirrorPizzaPentagon extends PuzzleInfo {

    /**
     * Конструктор плоского пятиугольника-зеркальца
     * @param name      Полное название головоломки
     * @param variant   Размер основания
     */
    public MirrorPizzaPentagon(final String name, final int variant) {
        super(name, variant,
                R.string.mirror_pizza_pentagon, 2131230954, 2131230953);
    }

    @Override
    public String getTypeName() {
        // A flat piece: the third size is always 1 whatever variant is, so variant 3 gives 3, 3, 1
        // here.
        return formatDimensions(variant, variant, 1);
    }
}
