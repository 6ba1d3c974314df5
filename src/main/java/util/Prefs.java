package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityManager;

import androidx.preference.Preference;

import app.cache.PuzzleApp;

/**
 * The stored settings the screens share: the inverse (dark) mode, the paid state, and the colours
 * that follow from them. Values live in the default shared preferences
 * ("&lt;package&gt;_preferences").
 */
public abstract class Prefs {

    /** Inverse modes: follow the system, always dark, never dark. */
    public static final int INVERSE_AUTO = 0, INVERSE_ON = 1, INVERSE_OFF = 2;

    static final String KEY_INVERSE = "inverse_mode";
    static final String KEY_PREMIUM = "premium";

    private static final int DARK_BACKGROUND = 0xFF303030, LIGHT_BACKGROUND = 0xFFFFFFFF;
    private static final int DARK_TINT = 0xFFFFFFFF, LIGHT_TINT = 0xFF616161;

    /** The default shared preferences, the file androidx.preference uses. */
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    /** Brings the stored paid state up to date from the purchases. */
    public static void load(Context context) {
        PuzzleApp.getInstance().getPurchases().refresh();
        PuzzleApp.getInstance().getPurchases().update();
    }

    /** The paid state stored by the purchases; false until a purchase is known. */
    public static boolean isPremium(Context context) {
        return preferences(context).getBoolean(KEY_PREMIUM, false);
    }

    public static void setPremium(Context context, boolean premium) {
        preferences(context).edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    public static int getInverseMode(Context context) {
        return preferences(context).getInt(KEY_INVERSE, INVERSE_AUTO);
    }

    public static void setInverseMode(Context context, int mode) {
        preferences(context).edit().putInt(KEY_INVERSE, mode).apply();
    }

    public static void resetInverseMode(Context context) {
        preferences(context).edit().remove(KEY_INVERSE).apply();
    }

    /** Dark when the inverse mode is on, or when it follows a system in night mode. */
    public static boolean isDark(Context context) {
        int mode = getInverseMode(context);
        return mode == INVERSE_ON || (mode == INVERSE_AUTO && ViewUtils.isSystemNight(context));
    }

    public static boolean isDarkMode(Context context) {
        return isDark(context);
    }

    public static boolean isNightMode(Context context) {
        return isDark(context);
    }

    /** Puts a screen in the platform's dark or light theme, before its views are made. */
    public static void applyTheme(Activity activity) {
        activity.setTheme(isDark(activity)
                ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light_DarkActionBar);
    }

    public static int backgroundFor(boolean isDark) {
        return isDark ? DARK_BACKGROUND : LIGHT_BACKGROUND;
    }

    public static int tintFor(boolean isDark) {
        return isDark ? DARK_TINT : LIGHT_TINT;
    }

    public static int getCardColor(boolean isDark) {
        return backgroundFor(isDark);
    }

    public static int getIconColor(boolean isDark) {
        return tintFor(isDark);
    }

    public static int iconTint(boolean isDark) {
        return tintFor(isDark);
    }

    /** The colour scheme: 1 dark, 0 light. */
    public static int getColorScheme(Context context) {
        return isDark(context) ? 1 : 0;
    }

    public static int getBackgroundColor(int colorScheme) {
        return backgroundFor(colorScheme == 1);
    }

    /**
     * True when the user needs the settings easier to read: a screen reader explores the screen
     * by touch, or the system font is scaled above normal.
     */
    public static boolean isAccessible(Context context) {
        AccessibilityManager manager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return (manager != null && manager.isTouchExplorationEnabled())
                || context.getResources().getConfiguration().fontScale > 1f;
    }

    /**
     * Lets the title of a preference wrap over several lines when accessible, instead of being
     * cut at the end of one. A screen may pass a preference its XML lacks (null): nothing happens.
     */
    public static void applyAccessibility(Preference preference, boolean accessible) {
        if (preference != null) {
            preference.setSingleLineTitle(!accessible);
        }
    }
}
