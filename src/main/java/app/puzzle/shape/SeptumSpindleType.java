package app.puzzle.shape;

import app.cache.PuzzleApp;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация веретена с перегородками
 */
public class SeptumSpindleType extends PuzzleInfo {

    /**
     * Конструктор веретена с перегородками
     * @param name      Полное название головоломки
     * @param variant   Размер веретена
     */
    public SeptumSpindleType(final String name, final int variant) {
        super(name, variant,
                R.string.septum_spindle_type, 2131230991, 2131230990);
    }

    @Override
    public String getTypeName() {
        final PuzzleApp app = PuzzleApp.getInstance();
        // Unlike the other shapes, this skips formatDimensions. Variant fills the
        // septum_spindle_size resource, which needs a matching integer format placeholder.
        return app.getResources().getString(R.string.septum_spindle_size, variant);
    }
}
