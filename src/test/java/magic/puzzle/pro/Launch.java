package magic.puzzle.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.flavour.FlavourConfig;

/**
 * Runs the app on the host: starts the main screen, or the activity named by -Dactivity with the
 * puzzle of -Dgenus/-Dvariant and the string extras of -Dextras=KEY=value,..., lets it settle,
 * prints its visible views and texts, and with -Dshot=file.png saves a screenshot. Not a test (the
 * name is outside Surefire's patterns); README's "Start" runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "magic.puzzle.pro.Main");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("magic.puzzle.pro", name);
        String genus = System.getProperty("genus");
        if (genus != null) {
            FlavourConfig.writeTo(intent, new FlavourConfig(genus,
                    Integer.parseInt(System.getProperty("variant", "3"))));
        }
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getTitle() + ")");
        print(root, "");
        String shot = System.getProperty("shot");
        if (shot != null) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()),
                    Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot saved to " + shot);
        }
    }

    /** The text of the page a web view was given, without its markup. */
    private static String pageText(WebView view) {
        ShadowWebView.LoadData data = shadowOf(view).getLastLoadData();
        if (data == null) {
            return "";
        }
        String html = "base64".equals(data.encoding)
                ? new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8)
                : data.data;
        return html.replaceAll("(?s)<(style|script).*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                .replaceAll("\\s+", " ").trim();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            // Only ids from the resources have names; ids made at run time have no package bits.
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" \"").append(pageText((WebView) view)).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
