/*
 * Favourites tab: shows the activity's shared card adapter in a vertical list that supports
 * dragging, and adds a toolbar menu whose clear item, after a yes/no dialog, empties the
 * favourites store and refreshes both lists. The menu provider is tied to the view lifecycle at
 * RESUMED, so its items exist only while this tab's view is resumed and are removed when that view
 * is destroyed. Because MainActivity owns the adapter, its data outlives this fragment, and the
 * fragment notifies it again on each resume.
 */
package app.cache;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import touch.DragCallback;

import magic.puzzle.pro.R;

import app.settings.FavoritesStore;

public class EmbraceFragment extends Fragment implements MenuProvider {

	@Override
	public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.menu_main_embrace, menu);
	}

	/**
	 * Returns true for a handled item and also when the activity is closing, which consumes the
	 * click without showing a dialog. Returning false lets other providers handle ids other than
	 * clear_favorites.
	 */
	@Override
	public boolean onMenuItemSelected(MenuItem menuItem) {

		MainActivity activity = (MainActivity) requireActivity();

		if (activity == null) {
			return true;
		}
		if (activity.isFinishing()) {
			return true;
		}
		if (activity.isDestroyed()) {
			return true;
		}

		if (menuItem.getItemId() == R.id.clear_favorites) {

			// The activity is prepared before the builder is made. The dialog can be cancelled,
			// and the No button only dismisses it.
			ViewUtils.prepareDialog(activity);

			androidx.appcompat.app.AlertDialog.Builder builder
					= new androidx.appcompat.app.AlertDialog.Builder(activity);

			builder.setMessage(activity.getResources().getString(R.string.confirm_certain)).setCancelable(true).
					setPositiveButton(activity.getResources().getString(R.string.dialog_button_yes),
							(dialog, button) -> onClearConfirmed(activity, dialog, button)
					).
					setNegativeButton(activity.getResources().getString(R.string.dialog_button_no), null)
					.show();

			return true;
		}

		return false;
	}

	/**
	 * Runs only from the Yes button. The store is cleared first so that the rebuilt cards and
	 * gallery stars read the emptied store.
	 */
	private static void onClearConfirmed(MainActivity activity, DialogInterface dialog, int button) {

		FavoritesStore.clear(activity);

		activity.refreshCardAdapter();
		activity.refreshGallery(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_embrace, container, false);
		MainActivity activity = (MainActivity) getActivity();

		// The drag callback works on the same adapter the recycler shows, so moved cards act on
		// the activity's card data.
		DragCallback callback = new DragCallback(activity.cardAdapter);
		ItemTouchHelper helper = new ItemTouchHelper(callback);

		RecyclerView recycler = view.findViewById(R.id.recycler_view);
		recycler.setHasFixedSize(false);
		recycler.setAdapter(activity.cardAdapter);
		recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

		helper.attachToRecyclerView(recycler);

		activity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		MainActivity activity = (MainActivity) getActivity();
		// Rebinds every card on resume so the stars and order reflect any change made while this
		// tab was not resumed.
		activity.cardAdapter.notifyDataSetChanged();
	}
}
