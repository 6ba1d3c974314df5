/*
 * Lets the user pick one image for a single key of an entity kept in the shared app state.
 * onCreate reads the entity type and key from the launching intent, builds the adapter and looks
 * up the index of the current value. The grid fragment then reads adapter and selectedIndex from
 * this activity and stores its layout manager back on it. selectImage writes the item at the
 * chosen index into the entity, saves it through PickSupport and finishes with RESULT_OK; back and
 * cancel finish with RESULT_CANCELED and leave the entity unchanged.
 */
package magic.mobot.pick;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.app.base.BaseActivity;
import common.app.base.Units;
import common.app.ads.AdBannerFragment;
import common.app.state.AppState;
import common.model.entity.Entity;
import magic.puzzle.pro.R;

public class PickImageActivity extends BaseActivity {
	static public class AdFragment extends AdBannerFragment {
		public AdFragment() {
			super(R.id.adFragment,
				"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		}
	}

	static public class PhFragment extends Fragment {
		public PhFragment() {
		}

		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View sub_view = inflater.inflate(R.layout.fragment_pick_image, container, false);
			// The cast ties this fragment to PickImageActivity, whose adapter and selectedIndex
			// must already be set when the view is created.
			PickImageActivity activity = (PickImageActivity) getActivity();

			RecyclerView view = sub_view.findViewById(R.id.recycler_view);

			view.setHasFixedSize(false);
			view.setLayoutManager(activity.layoutManager = new GridLayoutManager(activity, 2));
			view.setAdapter(activity.adapter);

			// Scrolls so the stored selection sits near the top of the two-column grid, offset by
			// 18 dp converted to pixels for this screen.
			activity.layoutManager.scrollToPositionWithOffset(
				activity.selectedIndex, Units.dp(activity, 18));

			return sub_view;
		}
	}

	// UI Viewset

	public GridLayoutManager layoutManager;

	// Entity Configuration

	private String entityType;
	private String entityKey;

	// Entity Representation

	public int selectedIndex;

	// Adapter Reference

	public PickAdapter adapter;

	public void selectImage(int index) {
		Entity entity = AppState.get().getEntity(entityType);
		// An index outside 0 to size-1, for example -1, stores null for the key instead of
		// throwing.
		String selected = 0 <= index &&
			index < adapter.items.size() ?
			adapter.items.get(index) : null;

		entity.values.put(entityKey, selected);

		PickSupport.save(this, entityType, entity);

		Intent intent = new Intent();
		// When this activity is embedded in a parent activity, the result is set on the parent so
		// that it reaches the caller.
		if (getParent() == null) { setResult(RESULT_OK, intent); }
			else { getParent().setResult(RESULT_OK, intent); }

		finish();
	}

	public void cancelSelection() {
		Intent intent = new Intent();
		if (getParent() == null) { setResult(RESULT_CANCELED, intent); }
			else { getParent().setResult(RESULT_CANCELED, intent); }

		finish();
	}

	@Override public void onBackPressed() {
		// Does not call super; the container fragment is popped and cancelSelection then finishes
		// the activity.
		popFragment(R.id.container);
		cancelSelection();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();

		entityType = intent.getStringExtra("ENTITY_TYPE");
		entityKey = intent.getStringExtra("ENTITY_KEY");

		Entity entity = AppState.get().getEntity(entityType);
		String value = entity.values.get(entityKey);

		adapter = new PickAdapter(this);

		// The adapter and index are ready before the content view is set, so the fragment finds
		// them when it builds the grid.
		selectedIndex = PickSupport.indexOf(value, adapter.items);

		if (AppState.get().getAds().showAds()) {
			setContentView(R.layout.activity_pick_image_show_ads);
		}
		// The two checks are independent; if both hold, this later layout replaces the first one.
		if (AppState.get().getAds().hideAds()) {
			setContentView(R.layout.activity_pick_image_hide_ads);
		}

		ActionBar actionbar = getSupportActionBar();

		if (actionbar != null) {
			actionbar.setDisplayHomeAsUpEnabled(false);
			actionbar.setTitle(R.string.palette_select_image);
		}
	}
}
