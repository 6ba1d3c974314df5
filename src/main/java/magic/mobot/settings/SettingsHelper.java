package magic.mobot.settings;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.EditText;

import app.settings.NicknameUtils;
import magic.mobot.html.EntityHighActivity;
import magic.puzzle.pro.R;

/**
 * Settings edited from the pages: the nickname shown with the player's scores.
 */
public abstract class SettingsHelper {

    /**
     * Asks for a new nickname, stores it as NicknameUtils does, and has the page fetch its scores
     * again when the dialog closes.
     */
    public static void editNickname(final EntityHighActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final EditText nicktext = new EditText(activity);
        nicktext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        nicktext.setGravity(Gravity.CENTER);
        nicktext.setText(NicknameUtils.getNickname());
        new AlertDialog.Builder(activity)
            .setTitle(R.string.pref_leaderboard_nick_title)
            .setView(nicktext)
            .setPositiveButton(R.string.dialog_button_ok,
                (dialog, which) -> NicknameUtils.saveNickname(activity, nicktext.getText().toString()))
            .setNegativeButton(R.string.dialog_button_cancel, (dialog, which) -> dialog.dismiss())
            .setOnDismissListener(dialog -> activity.loadScores())
            .show();
    }
}
