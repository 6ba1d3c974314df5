/*
 * Tuition tab: shows the activity's shared tuition adapter in a vertical list and notifies it
 * again on every resume.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import magic.puzzle.pro.R;

public class TuitionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuition, container, false);
        MainActivity activity = (MainActivity) getActivity();

        RecyclerView recycler = view.findViewById(R.id.recycler_view);
        recycler.setHasFixedSize(false);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(activity.tuitionAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity activity = (MainActivity) getActivity();
        // Rebinding every row on resume makes the list show any data changed while the tab was
        // paused. The adapter belongs to the activity, not to this fragment.
        activity.tuitionAdapter.notifyDataSetChanged();
    }
}
