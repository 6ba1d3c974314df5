/*
 * Builds indexed names by adding an underscore and an index padded to two digits: for example,
 * "arm" and 3 give "arm_03".
 */
package app.geometry2;

import java.util.Locale;

public abstract class NameFormat {

    // ------------------------------------------------------------
    // Formatting
    // ------------------------------------------------------------

    public static String formatIndexed(String root, int index) {
        return String.format(Locale.US, "%s_%02d", root, index);
    }
}
