// Stand-in for the helper that the shrinker left in the AndroidX AppCompat package under the name
// o_2 (the library is not served here). Its one caller, PaintAdapter, hands it the paint names of
// a series, which the adapter keeps as an ArrayList.
package androidx.appcompat.app;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Gives a collection as an ArrayList.
 */
public final class o_2 {
    private o_2() {
    }

    /** The collection itself when it is an ArrayList, otherwise a copy of it in one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList a(Object collection) {
        if (collection instanceof ArrayList) {
            return (ArrayList) collection;
        }
        return new ArrayList((Collection) collection);
    }
}
