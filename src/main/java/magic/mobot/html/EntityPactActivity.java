/*
 * Asks the user how ads are handled, with personalized ads, non-personalized ads or buying ad
 * removal as the choices, and links to the privacy policy and to the partner list in
 * EntityDataActivity. onCreate attaches the shared consent manager, clears its pending flag, fills
 * in the texts and wires each button to a ConsentClickListener with option 1, 2 or 3. Choosing an
 * option hands it to the consent manager or the purchase flow and closes the screen. Until a
 * choice has been recorded, back must be pressed twice to leave, with a legal notice shown after
 * the first press.
 */
package magic.mobot.html;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.cache.PuzzleApp;
import core.base.consent.ConsentManager;
import core.base.ui.BaseActivity;

import app.settings.FavoritesStore;
import magic.puzzle.pro.R;

/**
 * Activity to request consent.
 *
 */
public class EntityPactActivity extends BaseActivity {

    /**
     * Back-press count.
     */
    private int backPressCount;

    /**
     * Option click listener.
     */
    private static class ConsentClickListener
        implements View.OnClickListener {

        /**
         * Host activity.
         */
        private final BaseActivity activity;

        /**
         * Option number.
         */
        private final int option;

        /**
         * Ctor.
         * @param act Activity
         * @param opt Option number
         */
        public ConsentClickListener(
            final BaseActivity act,
            final int opt) {
            super();
            this.activity = act;
            this.option = opt;
        }

        @Override
        public void onClick(final View view) {
            // A click arriving while the activity is closing is ignored, so nothing is recorded
            // for it.
            if (this.activity == null) return;
            if (this.activity.isFinishing()) return;
            if (this.activity.isDestroyed()) return;
            // Options 1 and 2 record consent and 3 starts the remove-ads purchase; any other
            // number records nothing, yet the screen is still closed below.
            if (this.option == 1) {
                PuzzleApp.getInstance().getConsent().acceptPersonalized(this.activity);
            }
            if (this.option == 2) {
                PuzzleApp.getInstance().getConsent().acceptNonPersonalized(this.activity);
            }
            if (this.option == 3) {
                PuzzleApp.getInstance().getPurchases().purchaseRemoveAds(this.activity);
            }
            this.activity.finish();
        }
    }

    @Override
    protected void onActivityResult(
        final int requestCode, final int resultCode,
        final Intent intent) {
        // Results arriving while the activity is closing skip the superclass handling entirely.
        if (isFinishing()) return;
        if (isDestroyed()) return;
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Once a choice exists, back closes the screen at once and the counter is not used.
        if (PuzzleApp.getInstance().getConsent().isDecided()) {
            this.finish();
            return;
        }
        // The counter is reset only in onCreate: the first press shows the legal notice, and the
        // second or any later press on the same instance closes the screen.
        ++this.backPressCount;
        if (this.backPressCount >= 2) {
            this.finish();
        }
        else {
            final Context context = this;
            final String text = context.getString(R.string.gdpr_general_legal);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared consent manager is attached to this activity and its pending flag cleared
        // before any view is set up.
        PuzzleApp.getInstance().getConsent().attach(this);
        PuzzleApp.getInstance().getConsent().setPending(false);
        this.setContentView(R.layout.activity_pact);
        final TextView goodwill = (TextView)findViewById(R.id.consent_goodwill);
        goodwill.setText(R.string.consent_goodwill);
        final TextView question = (TextView)findViewById(R.id.consent_question);
        question.setText(R.string.consent_question);
        final TextView revoke = (TextView)findViewById(R.id.consent_revoke);
        revoke.setText(R.string.consent_revoke);
        final TextView privacy = (TextView)findViewById(R.id.consent_privacy);
        privacy.setText(R.string.consent_privacy);
        // The privacy text acts as a link that opens the policy through FavoritesStore.
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                FavoritesStore.openPrivacyPolicy(EntityPactActivity.this);
            }
        });
        final TextView partners = (TextView)findViewById(R.id.consent_partners);
        partners.setText(R.string.consent_partners);
        // The partner text opens the partner list page; it is started without a result, so this
        // screen stays open underneath.
        partners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Intent intent = new Intent(
                    EntityPactActivity.this,
                    EntityDataActivity.class
                );
                EntityPactActivity.this.startActivity(intent);
            }
        });
        final Button a = (Button)findViewById(R.id.consent_option_a);
        final Button b = (Button)findViewById(R.id.consent_option_b);
        final Button c = (Button)findViewById(R.id.consent_option_c);
        a.setText(R.string.consent_option_a);
        b.setText(R.string.consent_option_b);
        c.setText(R.string.consent_option_c);
        // The number passed with each button selects the action in ConsentClickListener.onClick: a
        // is 1, b is 2, c is 3.
        a.setOnClickListener(new EntityPactActivity.ConsentClickListener(this, 1));
        b.setOnClickListener(new EntityPactActivity.ConsentClickListener(this, 2));
        c.setOnClickListener(new EntityPactActivity.ConsentClickListener(this, 3));
        final ConsentManager consent = PuzzleApp.getInstance().getConsent();
        // With no option chosen yet, the first one only gets focus and nothing is recorded
        boolean chosen = consent.isPersonalized();
        // chosen becomes true if any of the three stored choices is set.
        if (consent.isNonPersonalized()) chosen = true;
        if (consent.isAdFree()) chosen = true;
        if (!chosen) a.requestFocus();
        // Each recorded choice gets the same fixed highlight color; the checks are independent, so
        // more than one button is highlighted if the manager reports several.
        if (consent.isPersonalized()) {
            a.setBackgroundColor(0xFFCFCFFF);
        }
        if (consent.isNonPersonalized()) {
            b.setBackgroundColor(0xFFCFCFFF);
        }
        if (consent.isAdFree()) {
            c.setBackgroundColor(0xFFCFCFFF);
        }
        final ActionBar bar = getSupportActionBar();
        if (bar != null) bar.hide();
        // Starting the counter at zero means the first back press on a fresh instance shows the
        // notice.
        this.backPressCount = 0;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (isFinishing()) return true;
        if (isDestroyed()) return true;
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            clearContainer(R.id.container);
            // The up button follows the same rule as back: immediate exit after a decision,
            // otherwise the two-press sequence.
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
