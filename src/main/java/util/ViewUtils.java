package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * View helpers shared by the screens: icons, feedback, the soft keyboard, screen facts and web
 * views.
 */
public abstract class ViewUtils {

    /** Whether a file of that name exists among the application's private files. */
    public static boolean fileExists(Context context, String fileName) {
        return context.getFileStreamPath(fileName).exists();
    }

    /** Shows an icon resource; 0 hides the view. */
    public static void setIcon(ImageView view, int resId) {
        if (resId == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageResource(resId);
    }

    /**
     * Whether tab icons go in image views of their own: right-to-left layouts use them so the
     * icons keep their drawn direction.
     */
    public static boolean useTabImageViews(Context context) {
        return isRtl(context);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    /** A screen at least 600dp wide on its shortest side. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Closes the soft keyboard before a dialog opens over the screen. */
    public static void prepareDialog(Activity activity) {
        hideSoftKeyboard(activity);
    }

    /** A key click felt on the screen. */
    public static void playFeedback(Activity activity) {
        activity.getWindow().getDecorView().performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /** What every menu action does first: the click is felt and the keyboard closes. */
    public static void onMenuAction(Activity activity) {
        playFeedback(activity);
        hideSoftKeyboard(activity);
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Sets up a web view for the generated pages: no script, no zoom, a clear background. */
    public static void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    /** The same set-up as configureWebView. */
    public static void setupWebView(WebView webView) {
        configureWebView(webView);
    }

    /** Whether the system runs in night mode. */
    static boolean isSystemNight(Context context) {
        return (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
