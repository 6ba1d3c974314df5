/*
 * Checks the HTML rules pages under Robolectric. page renders a puzzle's page by handing a
 * phone-sized HtmlWriter to the builder for a key, and assertInOrder searches for each expected
 * string resource or markup piece starting after the end of the previous match. Two tests render
 * pages directly from builder keys. The third starts EntityRuleActivity with a FlavourConfig
 * written into its Intent and decodes the Base64 data last loaded into its WebView. The third test
 * also checks that createBuilderByName gives null for an unknown key.
 */
package app.puzzle.rules;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Base64;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

import app.flavour.FlavourConfig;
import html.HtmlTags;
import html.HtmlWriter;
import magic.mobot.html.EntityRuleActivity;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules page of a puzzle holds its texts and figures in the order its rules write them. */
@RunWith(RobolectricTestRunner.class)
public class RulesPageTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Writes the puzzle's page as the rules screen does. */
    private String page(String key) {
        // 1080 × 1920 is the page size passed to the writer, which also needs the application
        // context.
        HtmlWriter html = new HtmlWriter(RuntimeEnvironment.getApplication(), 1080, 1920, false);
        HtmlTags.setTablet(html, false);
        // The builder writes its texts and figures into html, looking its strings up through res.
        PuzzleBuilderFactory.createBuilderByName(key).loadInto(html, res);
        // close runs last so the closing markup follows everything loadInto wrote; assertInOrder
        // insists that the page ends with </body></html>.
        HtmlTags.close(html);
        return html.toString();
    }

    /** Each part, a string resource or markup, comes after the one before it. */
    private void assertInOrder(String html, Object... parts) {
        int at = 0;
        for (Object part : parts) {
            // Integer parts are resource ids looked up in res, so a call can mix ids with literal
            // markup. Any other non-String part fails the cast.
            String text = part instanceof Integer ? res.getString((Integer) part) : (String) part;
            // The search starts at the end of the previous match, so parts must appear in order
            // without overlapping. For example, if "<img" is found at 10, the next search starts
            // at 14.
            int found = html.indexOf(text, at);
            // indexOf gives −1 on a miss, which is below at, so the message names the missing text
            // and where the search began.
            assertTrue(text + " after " + at, found >= at);
            at = found + text.length();
        }
        // The ending is checked only after every part has been found.
        assertTrue(html.endsWith("</body></html>"));
    }

    @Test
    public void flowerPageOpensWithItsPictureAndPlacesItsFigures() {
        // The hexahedron page must open with an inline PNG image before any text, with its
        // sections split by rules of class first and second.
        assertInOrder(page("hexahedron"), "<img", "data:image/png;base64,",
            R.string.rules_shape_hexahedron, R.string.rules_marking_flower, "<hr class=\"first\">",
            R.string.rules_dynamics_hexahedron, R.string.rules_shape_preserving_2,
            R.string.rules_objective_initial, "<hr class=\"second\">",
            R.string.rules_objective_flower_preserving);
    }

    @Test
    public void cuboidPagesEndWithTheirMarkingsObjective() {
        assertInOrder(page("cuboid_stout_digit"), R.string.rules_shape_cuboid,
            R.string.rules_size_cuboid_stout, R.string.rules_marking_unique_digit, "<hr class=\"first\">",
            R.string.rules_shape_shifting_2, "<hr class=\"second\">", R.string.rules_dynamics_cuboid,
            R.string.rules_objective_unique_digit);
    }

    @Test
    public void dragonPrismPageIsOpenedFromTheMainScreensIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntityRuleActivity.class);
        FlavourConfig.writeTo(intent, new FlavourConfig("dragon_prism_square", 3));
        EntityRuleActivity activity = Robolectric.buildActivity(EntityRuleActivity.class, intent).setup().get();
        WebView view = activity.findViewById(R.id.web_view_rule);
        // Robolectric records the last data loaded into the WebView. It is Base64 encoded here, so
        // it is decoded and read as UTF-8 before the check.
        String html = new String(Base64.decode(shadowOf(view).getLastLoadData().data, Base64.DEFAULT),
            StandardCharsets.UTF_8);
        // This page opens with an h3 title and is split by rules of class section and objective,
        // unlike the first and second rules of the pages built directly.
        assertInOrder(html, "<h3>" + res.getString(R.string.rules_title) + "</h3>",
            R.string.rules_shape_prism_square, R.string.rules_marking_dragon, "<hr class=\"section\">",
            R.string.rules_dynamics_prism_square_side, R.string.rules_dynamics_prism_square_base,
            R.string.rules_shape_breaking_2, "<hr class=\"objective\">", R.string.rules_objective_initial,
            R.string.rules_objective_dragon);
        // An unknown key gives null rather than an exception.
        assertNull(PuzzleBuilderFactory.createBuilderByName("no_such_puzzle"));
    }
}
