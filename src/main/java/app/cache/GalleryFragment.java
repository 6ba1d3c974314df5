/*
 * Gallery tab: shows the activity's gallery adapter in a vertical list and registers itself as
 * that adapter's listener, so the adapter can reach scrollToPosition. Scrolls are smooth and bring
 * the target row to the top of the list.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import magic.puzzle.pro.R;

public class GalleryFragment extends Fragment {

    /**
     * Kept so scrollToPosition can start scrolls. It is null until onCreateView runs.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        MainActivity activity = (MainActivity) getActivity();

        RecyclerView recycler = view.findViewById(R.id.recycler_view);
        recycler.setHasFixedSize(false);

        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(activity.galleryAdapter);

        activity.galleryAdapter.setListener(this);

        return view;
    }

    /**
     * Returns without scrolling when the fragment has no activity or its view, and so the layout
     * manager, has not been created yet. The scroller is built first and handed to the manager
     * only once the manager is known to exist.
     */
    public void scrollToPosition(int position) {

        MainActivity activity = (MainActivity) getActivity();

        if (activity == null) {
            return;
        }

        RecyclerView.SmoothScroller scroller
                = new LinearSmoothScroller(activity) {
                    @Override
                    protected int getVerticalSnapPreference() { // snap the target item to the start
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
        scroller.setTargetPosition(position);

        RecyclerView.LayoutManager manager = layoutManager;
        if (manager == null) {
            return;
        }
        manager.startSmoothScroll(scroller);
    }
}
