/*
 * Robolectric tests for the two consent pages. The pact page records the player's ad choice in the
 * ConsentManager held by PuzzleApp.getInstance(), and the data page renders partner links into its
 * WebView. Because that manager belongs to the application, a choice made on one page instance is
 * still seen by a page built later in the same test.
 */
package magic.mobot.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import app.cache.PuzzleApp;
import core.base.consent.ConsentManager;
import magic.puzzle.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pact page asks which ads the player allows and keeps the answer; the data page names the partners. */
@RunWith(RobolectricTestRunner.class)
public class ConsentPagesTest {

    @Test
    public void pactPageKeepsTheChosenAdsAndOpensThePartners() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the test clicks them.
        EntityPactActivity pact = Robolectric.buildActivity(EntityPactActivity.class).setup().get();
        ConsentManager consent = PuzzleApp.getInstance().getConsent();
        // With no answer yet, nothing is recorded and the first Back only shows the legal notice.
        assertFalse(consent.isDecided());
        pact.onBackPressed();
        assertFalse(pact.isFinishing());
        assertEquals(pact.getString(R.string.consent_question),
            ((TextView) pact.findViewById(R.id.consent_question)).getText().toString());

        // Robolectric records the intent instead of starting the activity, and
        // getNextStartedActivity hands back the most recent one it recorded.
        pact.findViewById(R.id.consent_partners).performClick();
        assertEquals(EntityDataActivity.class.getName(),
            shadowOf(pact).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pact.isFinishing());

        // Option b must set non-personalized ads, leave personalized off and close the page, all
        // from the one click.
        pact.findViewById(R.id.consent_option_b).performClick();
        assertTrue(consent.isNonPersonalized());
        assertFalse(consent.isPersonalized());
        assertTrue(pact.isFinishing());

        // The answer outlives the page.
        EntityPactActivity again = Robolectric.buildActivity(EntityPactActivity.class).setup().get();
        assertTrue(PuzzleApp.getInstance().getConsent().isNonPersonalized());
        // Once an answer is stored, Back closes the page at once, unlike the first Back at the
        // start of this test.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void dataPageLinksEveryPartnersPolicy() {
        EntityDataActivity data = Robolectric.buildActivity(EntityDataActivity.class).setup().get();
        WebView view = data.findViewById(R.id.phFragment);
        // The page is loaded as base64 data, and the shadow keeps that encoded string, so it is
        // decoded before the text is searched.
        String html = new String(Base64.decode(shadowOf(view).getLastLoadData().data, Base64.DEFAULT),
            StandardCharsets.UTF_8);
        assertTrue(html.contains(data.getString(R.string.consent_partners)));
        for (ConsentManager.Partner partner : PuzzleApp.getInstance().getConsent().partners()) {
            // Each partner must appear as an exact anchor, with its policy URL as href and its
            // name as the link text.
            assertTrue(html.contains("<a href=\"" + partner.policyUrl + "\">" + partner.name + "</a>"));
        }
    }
}
