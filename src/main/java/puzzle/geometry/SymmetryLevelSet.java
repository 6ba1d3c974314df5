/*
 * Gives each of the level's five axis keys, plus the literal key "hidden", its own color entry in
 * the inherited symmetry table.
 */
package puzzle.geometry;

import geom.Color;

import symmetry.SymmetryBase;

public class SymmetryLevelSet extends SymmetryBase {

    /**
     * These colors are static, so they are created once from the inherited constants and shared by
     * every instance.
     */
    private static final Color zpMatrix = new Color( zpColor );
    private static final Color znMatrix = new Color( znColor );

    private static final Color xy000Matrix = new Color( xy000Color );
    private static final Color xy120Matrix = new Color( xy120Color );
    private static final Color xy240Matrix = new Color( xy240Color );

    private static final Color hiddenMatrix = new Color( hiddenColor );

    public SymmetryLevelSet(LevelData levelData) {
        super(levelData);

        define( levelData.Zp, zpMatrix );
        define( levelData.Zn, znMatrix );

        define( levelData.Xy000, xy000Matrix );
        define( levelData.Xy120, xy120Matrix );
        define( levelData.Xy240, xy240Matrix );

        define( "hidden", hiddenMatrix );

    }

}
