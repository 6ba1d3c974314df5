package app.puzzle.shape;

import magic.puzzle.pro.R;
import puzzle.shape.PuzzleInfo;

/**
 * Реализация высокого бруска с изображениями
 */
public class CuboidTowerImage extends PuzzleInfo {

    /**
     * Конструктор высокого бруска с изображениями
     * @param name      Полное название головоломки
     * @param variant   Величина бруска
     */
    public CuboidTowerImage(final String name, final int variant) {
        super(name, variant,
                R.string.cuboid_tower_image, 2131230917, 2131230916);
    }

    @Override
    public String getTypeName() {
        final int n = variant;
        // Only the third size is raised by two, so 5 gives 5, 5, 7. The first two sizes always
        // equal variant.
        return formatDimensions(n, n, n + 2);
    }
}
