/*
 * Reads, cleans and stores the leaderboard nickname under "leaderboard_nick_textedit", and shows
 * an edit dialog for it. Values written here are sanitized or "anonymous", and reading maps an
 * empty result to "anonymous". However the dialog closes, the parent HighScoresFragment fetches
 * its scores again.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.cache.PuzzleApp;

import app.highscore.HighScoresFragment;

import magic.mobot.gles.EntityGlesActivity;
import magic.puzzle.pro.R;

@SuppressWarnings("WeakerAccess")
public abstract class NicknameUtils {

    /**
     * Uses the application instance as context, so no activity is needed to read the name.
     */
    public static String getNickname() {
        SharedPreferences prefs
            = PreferenceManager.getDefaultSharedPreferences(PuzzleApp.getInstance());
        String unsanitized = prefs.getString("leaderboard_nick_textedit", "");
        return sanitizeOrDefault(unsanitized);
    }

    public static String sanitizeOrDefault(String unsanitized) {
        String sanitized = sanitize(unsanitized);
        if (sanitized.isEmpty()) {
            sanitized = "anonymous";
        }
        return sanitized;
    }

    /**
     * Angle brackets become underscores, line breaks and tabs are removed, then the result is cut
     * to 32 characters. For example, "a<b>" followed by a tab, "c" and a newline becomes "a_b_c".
     * A null argument throws NullPointerException.
     */
    public static String sanitize(String unsanitized) {
        String noangles = unsanitized.replace('<', '_').replace('>', '_');
        String nolines = noangles.replace("\n", "").replace("\r", "");
        String sanitized = nolines.replace("\t", "");
        // Truncation comes last, so removed characters do not count toward the 32.
        int position = Math.min(32, sanitized.length());
        return sanitized.substring(0, position);
    }

    private static void onSaveClicked(
        EditText nicktext, final EntityGlesActivity activity, final DialogInterface dialog, int id) {
        String unsanitized = nicktext.getText().toString();
        NicknameUtils.saveNickname(activity, unsanitized);
        // cancel also dismisses the dialog, so the dismiss listener still fetches scores after a
        // save.
        dialog.cancel();
    }

    private static void onCancelClicked(final DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private static void dismissDialogFragment(HighScoresFragment parent, DialogInterface dialog) {
        parent.fetchScores();
    }

    public static void showNicknameDialog(HighScoresFragment parent) {
        final EntityGlesActivity activity = (EntityGlesActivity) parent.getActivity();
        // No dialog is shown when the fragment has no live activity.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        AlertDialog.Builder partial = new AlertDialog.Builder(activity);

        partial.setTitle(R.string.pref_leaderboard_nick_title);
        final EditText nicktext = new EditText(activity);
        int limit = 32;
        // Limits typing to the same 32 characters that sanitize keeps; sanitize still strips
        // brackets and line breaks on save.
        nicktext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        nicktext.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params
            = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
        nicktext.setLayoutParams(params);
        partial.setView(nicktext);
        nicktext.setText(NicknameUtils.getNickname());

        partial.setPositiveButton(R.string.dialog_button_ok,
            (p, q) -> NicknameUtils.onSaveClicked(nicktext, activity, p, q)
        );
        partial.setNegativeButton(R.string.dialog_button_cancel,
            NicknameUtils::onCancelClicked
        );
        // Fires for every way the dialog closes, so scores are fetched again even after Cancel.
        partial.setOnDismissListener(p -> NicknameUtils.dismissDialogFragment(parent, p));
        partial.show();
    }

    public static void resetNickname(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("leaderboard_nick_textedit", "anonymous")
            .commit();
    }

    public static void resetNicknameIf(Context context, boolean value) {
        if (!value) {
            return;
        }
        // Goes through saveNickname. sanitize leaves "anonymous" unchanged, so this stores the
        // same value as resetNickname.
        saveNickname(context, "anonymous");
    }

    public static void saveNickname(Context context, String unsanitized) {
        String sanitized = sanitize(unsanitized);
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("leaderboard_nick_textedit", sanitized)
            .commit();
    }

}
