/*
 * Static checks that throw IllegalStateException naming the class for an unset value, or
 * NullPointerException for a null argument.
 */
package app.di;

public abstract class Preconditions {

    public static void checkInitialized(Object obj, Class clazz) {
        if (obj == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static Object requireNonNullObject(Object obj) {
        // Calling getClass on null throws NullPointerException, so this call is the whole check.
        obj.getClass();
        return obj;
    }

    public static Object requireNonNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

}
