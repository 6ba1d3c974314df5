package magic.puzzle.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import app.flavour.FlavourConfig;

/**
 * Runs the app on the host: starts the main screen, or the activity named by -Dactivity with the
 * puzzle of -Dgenus/-Dvariant and the string extras of -Dextras=KEY=value,..., lets it settle,
 * prints its visible views and texts, and with -Dshot=file.png saves a screenshot. -Dclick=a,b,...
 * clicks in turn, as a user would, the view with the resource id a (a/n/m: child m of its child
 * n; a/..: its parent; menu:a: the menu item a; type:text types text into the first text field)
 * in the shown dialog or screen; a screen that a click opens is started and shown in its place.
 * -Dqualifiers=h900dp (Robolectric's device qualifiers) sets the screen. Not a test (the name is
 * outside Surefire's patterns); README's "Start" runs it.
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
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        for (String click : System.getProperty("click", "").split(",")) {
            if (!click.isEmpty()) {
                activity = click(activity, click);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        System.out.println("== " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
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

    /** Clicks the target in the shown dialog or screen; returns the screen shown after it. */
    private static Activity click(Activity activity, String target) throws InterruptedException {
        String[] parts = target.split("[:/]");
        String name = target.startsWith("menu:") ? parts[1] : parts[0];
        int own = activity.getResources().getIdentifier(name, "id", "magic.puzzle.pro");
        int id = own != 0 ? own : activity.getResources().getIdentifier(name, "id", "android");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        if (target.startsWith("menu:")) {
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
        } else if (target.startsWith("type:")) {
            ((EditText) find(root, v -> v instanceof EditText)).setText(target.substring(5));
        } else {
            View view = find(root, v -> v.getId() == id);
            for (int i = 1; i < parts.length; i++) {
                view = parts[i].equals("..") ? (View) view.getParent()
                        : ((ViewGroup) view).getChildAt(Integer.parseInt(parts[i]));
            }
            view.performClick();
        }
        settle();
        System.out.println("== clicked " + target);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return activity;
        }
        System.out.println("== started " + next.toUri(0));
        if (next.getComponent() == null) {
            return activity;
        }
        try {
            Activity started = Robolectric.buildActivity(Class.forName(next.getComponent()
                    .getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main thread's tasks, also those that background work (a fetch) posts in a while. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The first shown view that is sought, or null. */
    private static View find(View view, Predicate<View> sought) {
        if (view.getVisibility() != View.VISIBLE || sought.test(view)) {
            return view.getVisibility() == View.VISIBLE ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), sought);
            if (found != null) {
                return found;
            }
        }
        return null;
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
