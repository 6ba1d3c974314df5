package tutorialbase;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import html.Base64Encoder;
import html.HtmlTags;
import html.HtmlWriter;
import util.Prefs;
import util.ViewUtils;

/**
 * A tutorial page written as HTML and shown in a WebView.
 */
public abstract class HtmlPageFragment extends Fragment {

    /**
     * Writes the page's elements, in order.
     * @param w The writer of the page, whose document is open.
     */
    protected abstract void fillPage(HtmlWriter w);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        final HtmlWriter w = new HtmlWriter(activity, metrics.widthPixels, metrics.heightPixels,
            Prefs.isDark(activity));
        HtmlTags.beginDocument(w, ViewUtils.isRtl(activity));
        fillPage(w);
        HtmlTags.endDocument(w);

        final WebView view = new WebView(activity);
        ViewUtils.configureWebView(view);
        // Base64 keeps characters such as '#' and '%' from being read as URL syntax.
        view.loadData(Base64Encoder.encode(w.toString()), "text/html; charset=UTF-8", "base64");
        return view;
    }
}
