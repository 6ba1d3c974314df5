package tiles;

import debug.Assert;
import java.util.HashMap;
import java.util.Random;
import render.TileRegion;

/**
 * The atlas regions the faces of a puzzle show, by face name, each with the quarter turn (0 to 3)
 * it is drawn at; the turns are drawn from the given Random, so one seed gives one layout.
 */
public class FaceSet {
    /** The six face names of a cube. */
    public static final String[] NAMES = { "Xp", "Xn", "Yp", "Yn", "Zp", "Zn" };

    public final String[] names;
    public final HashMap<String, TileRegion> regions = new HashMap<>();
    public final HashMap<String, Integer> turns = new HashMap<>();

    public FaceSet(String[] names) {
        this.names = names;
    }

    /** Sets the region of a face; a name not in names fails. */
    protected void addFace(String name, TileRegion region, Random rand) {
        boolean known = false;
        for (String n : names) known |= n.equals(name);
        if (!known) Assert.fail();
        regions.put(name, region);
        turns.put(name, rand.nextInt(4));
    }
}
