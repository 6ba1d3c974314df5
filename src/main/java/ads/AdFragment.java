/*
 * Builds an anchored adaptive banner as the fragment's whole view, sized from the current window
 * width in density-independent units, tinted with the color scheme's background color and loaded
 * as soon as the view is created. Subclasses supply only the ad unit id, through the constructor.
 * The banner is paused and resumed with the fragment by looking it up through its view id on the
 * host activity, and it is destroyed when the fragment's view is torn down.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import magic.puzzle.pro.R;
import screen.WindowMetricsHelper;
import util.Prefs;

public abstract class AdFragment extends Fragment {
    private final String adUnitId;

    protected AdFragment(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Converts the window's pixel width to dp, the unit the adaptive banner size call takes; for
     * example, 1080 px at density 2.625 gives 411.43, which the int cast truncates to 411.
     */
    private static AdSize createAdSize(Activity activity) {
        int screenWidth = WindowMetricsHelper.getInstance().computeMetrics(activity).getBounds().width();
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int density = (int)(screenWidth / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, density);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AdView adView = new AdView(this.getActivity());
        // onPause and onResume find this view again through this id on the activity.
        adView.setId(R.id.ad_view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(params);

        adView.setBackgroundColor(Prefs.getBackgroundColor(Prefs.getColorScheme(this.getContext())));
        adView.setAdSize(createAdSize(this.getActivity()));
        adView.setAdUnitId(this.adUnitId);

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        return adView;
    }

    @Override
    public void onDestroyView() {
        // This runs before super.onDestroyView, while getView still returns the banner created in
        // onCreateView.
        View view = this.getView();
        if (view instanceof AdView) {
            ((AdView) view).destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // findViewById returns null when no view with this id is in the activity's hierarchy, so
        // the check skips the pause in that case.
        AdView adView = this.getActivity().findViewById(R.id.ad_view);
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdView adView = this.getActivity().findViewById(R.id.ad_view);
        if (adView != null) {
            adView.resume();
        }
    }
}
