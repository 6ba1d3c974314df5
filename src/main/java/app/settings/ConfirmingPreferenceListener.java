/*
 * Runs an action when a preference is clicked, either at once or after a yes/no dialog, and
 * declines the click while the owning activity is finishing or destroyed.
 */
package app.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.preference.Preference;

import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

public class ConfirmingPreferenceListener implements Preference.OnPreferenceClickListener {
	private final SettingsActivity activity;
	private final Runnable onConfirm;
	private final boolean needsConfirm;

	public ConfirmingPreferenceListener(SettingsActivity activity, Runnable onConfirm, boolean needsConfirm) {
		this.activity = activity;
		this.onConfirm = onConfirm;
		this.needsConfirm = needsConfirm;
	}

	private void runAction(DialogInterface dialog, int which) {
		onConfirm.run();
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Returning false reports the click as unhandled and runs nothing.
		if (activity.isFinishing())
			return false;
		else if (activity.isDestroyed())
			return false;
		else if (needsConfirm) {
			ConfirmingPreferenceListener self = this;
			// The dialog cannot be cancelled by the back key or an outside touch; only yes runs
			// the action, and the no button has no listener, so it only closes the dialog.
			new AlertDialog.Builder(activity)
					.setMessage(activity.getResources().getString(R.string.confirm_certain))
					.setCancelable(false)
					.setPositiveButton(activity.getResources().getString(R.string.dialog_button_yes), (dialog, which) -> self.runAction(dialog, which))
					.setNegativeButton(activity.getResources().getString(R.string.dialog_button_no), null)
					.show();
		}
		else {
			onConfirm.run();
		}
		// The click is reported as handled as soon as the dialog is shown, before the user
		// answers.
		return true;
	}
}
