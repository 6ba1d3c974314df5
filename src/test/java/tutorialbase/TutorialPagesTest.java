/*
 * Robolectric tests that build each tutorial activity, turn through its ViewPager2 and check what
 * every page shows. pages() drives an activity through setup and returns one view per page.
 * assertFilled walks layout pages, and html() recovers what a web page loaded. The last test
 * registers the tutorials twice and checks that the session lists six of them, in order, each
 * titled as its screen.
 */
package tutorialbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.nio.charset.StandardCharsets;

import app.board.EmbraceItem;
import app.board.Session;

import magic.focal.tutorial.TutorialManual;
import magic.focal.tutorial.TutorialNavigateTwin;
import magic.focal.tutorial.TutorialOnboarding;
import magic.focal.tutorial.TutorialStatistics;
import magic.focal.tutorial.TutorialStickerSize;
import magic.focal.tutorial.TutorialUniqueCube;
import magic.puzzle.pro.R;
import puzzle.shape.TutorialRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each tutorial opens as a pager whose pages show their pictures and texts. */
@RunWith(RobolectricTestRunner.class)
public class TutorialPagesTest {

    /** Opens the tutorial, turns to every page and returns the pages' views in order. */
    private static View[] pages(Class<? extends TutorialPages> tutorial) {
        // setup() takes the activity through create, start and resume, so the pager has its
        // adapter before pages are turned.
        TutorialPages activity = Robolectric.buildActivity(tutorial).setup().get();
        // The pager is taken to be the first child of the content view, and the cast relies on
        // that.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View[] views = new View[activity.getPageCount()];
        for (int pos = 0; pos < views.length; ++pos) {
            pager.setCurrentItem(pos);
            // Each page lives in a frame of the pager, made when the page is first shown.
            ViewGroup frame = (ViewGroup) pager.getChildAt(pos);
            assertEquals(View.VISIBLE, frame.getVisibility());
            views[pos] = frame.getChildAt(0);
        }
        return views;
    }

    /** The HTML that a page handed to its WebView. */
    private static String html(View page) {
        // Robolectric's shadow records the last loadData call, whose data is Base64, so it is
        // decoded and read as UTF-8 to get the HTML back.
        String data = shadowOf((WebView) page).getLastLoadData().data;
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** Every picture has its drawable and every text its string. */
    private static void assertFilled(View view) {
        // An ImageView needs a drawable and a TextView, buttons included, needs non-empty text.
        // Groups are searched recursively, and any other view, such as a WebView, passes
        // unchecked.
        if (view instanceof ImageView) {
            assertNotNull(((ImageView) view).getDrawable());
        } else if (view instanceof TextView) {
            assertTrue(((TextView) view).getText().length() > 0);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                assertFilled(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void layoutTutorialsShowEveryPage() {
        Class<?>[] tutorials = {TutorialOnboarding.class, TutorialNavigateTwin.class,
            TutorialStickerSize.class, TutorialUniqueCube.class};
        // Page counts match the tutorials array by index: for example, TutorialStickerSize at
        // index 2 must have 3 pages.
        int[] counts = {5, 2, 3, 2};
        for (int i = 0; i < tutorials.length; ++i) {
            View[] views = pages(tutorials[i].asSubclass(TutorialPages.class));
            assertEquals(counts[i], views.length);
            for (View page : views) {
                assertFilled(page);
            }
            // Only onboarding, at index 0, is checked for a particular text: the bottom text on
            // its fourth page must be the challenge string.
            if (i == 0) {
                TextView text = views[3].findViewById(R.id.tutorial_board_text_bottom);
                assertEquals(text.getContext().getString(R.string.tutorial_onboarding_challenge),
                    text.getText().toString());
            }
        }
    }

    @Test
    public void htmlTutorialsWriteTheirTextsAndImagesInOrder() {
        // The first page of the manual lists the controls: the undo text must follow the move text
        // and be followed by an image, and the page must end with the closing body and html tags.
        View[] manual = pages(TutorialManual.class);
        assertEquals(2, manual.length);
        String controls = html(manual[0]);
        String text = manual[0].getContext().getString(R.string.tutorial_manual_undo);
        int undo = controls.indexOf(text);
        assertTrue(undo > controls.indexOf(manual[0].getContext().getString(R.string.tutorial_manual_move)));
        // indexOf starts at undo, so an image placed before the undo text does not satisfy this
        // check.
        assertTrue(controls.indexOf("<img", undo) > undo);
        assertTrue(controls.endsWith("</body></html>"));
        String menu = html(manual[1]);
        // Menu entries appear as definition terms, so the first menu label must appear inside dt
        // tags.
        assertTrue(menu.contains("<dt>" + manual[1].getContext().getString(R.string.tutorial_manual_menu_1a) + "</dt>"));

        View[] statistics = pages(TutorialStatistics.class);
        assertEquals(2, statistics.length);
        // The premier-league text must appear on the second page of the statistics tutorial.
        assertTrue(html(statistics[1]).contains(
            statistics[1].getContext().getString(R.string.tutorial_statistics_premier_league_c)));
    }

    @Test
    public void registrarListsTheSixTutorialsOnce() {
        Session session = new Session();
        // Registering a second time must not add duplicates, so the count stays at six.
        TutorialRegistrar.register(RuntimeEnvironment.getApplication(), session);
        TutorialRegistrar.register(RuntimeEnvironment.getApplication(), session);
        assertEquals(6, session.tutorials.size());
        // Onboarding comes first and statistics last, at index 5, and the last card's title is the
        // statistics title string.
        assertEquals(TutorialOnboarding.class, session.tutorials.get(0).tutorial);
        assertEquals(TutorialStatistics.class, session.tutorials.get(5).tutorial);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tutorial_statistics_title),
            session.tutorials.get(5).title);
        // Each tutorial screen is titled as its card.
        for (EmbraceItem item : session.tutorials) {
            // Each card's title must equal the title of the activity it opens, which is built and
            // set up anew for each item.
            assertEquals(item.title, Robolectric.buildActivity(item.tutorial.asSubclass(TutorialPages.class))
                .setup().get().getTitle().toString());
        }
    }
}
