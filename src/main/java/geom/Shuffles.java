/*
 * Draws distinct indices from 0 to numItems-1 in random order by repeatedly removing a random
 * entry from a list of remaining indices.
 */
package geom;

import java.util.ArrayList;
import java.util.Random;

public abstract class Shuffles {

    public static int[] sampleWithoutReplacement(Random random, int desiredCount, int numItems) {
        // Asking for 5 of 3 items returns all 3 shuffled, and a zero or negative count returns an
        // empty array.
        desiredCount = Math.min(desiredCount, numItems);
        if (desiredCount <= 0) {
            return new int[0];
        }

        final ArrayList<Integer> bag = new ArrayList<>();
        for (int i = 0; i < numItems; ++i) {
            bag.add(i);
        }
        final int[] result = new int[desiredCount];
        for (int i = 0; i < desiredCount; ++i) {
            int at = random.nextInt(bag.size());
            result[i] = bag.get(at);
            bag.remove(at);
        }
        return result;
    }
}
