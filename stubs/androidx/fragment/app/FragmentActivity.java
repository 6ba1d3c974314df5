// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment and Activity libraries,
// not served here), including what the app calls of ComponentActivity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * An activity that hosts support fragments: its {@link FragmentManager} follows the activity's
 * lifecycle, {@code <fragment>} tags in its layouts become fragments, menu providers add to its
 * options menu, and result callbacks receive the results of the activities they launch.
 */
public class FragmentActivity extends Activity {
    /** First request code of the launchers made by {@link #registerForActivityResult}. */
    private static final int LAUNCHER_REQUEST_BASE = 0xfe00;

    private final FragmentManager fragments = new FragmentManager(this);
    private final ArrayList<MenuEntry> menuProviders = new ArrayList<>();
    private final ArrayList<ResultEntry<?>> resultCallbacks = new ArrayList<>();

    /** A menu provider that shows while its owner's lifecycle is at least the given state. */
    private static final class MenuEntry {
        final MenuProvider provider;
        final Lifecycle lifecycle;
        final Lifecycle.State state;

        MenuEntry(MenuProvider provider, Lifecycle lifecycle, Lifecycle.State state) {
            this.provider = provider;
            this.lifecycle = lifecycle;
            this.state = state;
        }

        boolean active() {
            return lifecycle.getCurrentState().isAtLeast(state);
        }
    }

    private static final class ResultEntry<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        ResultEntry(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /**
     * Adds a menu provider that shows its items only while the owner's lifecycle is at least the
     * given state; it is dropped when the owner is destroyed.
     */
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        Lifecycle lifecycle = owner.getLifecycle();
        MenuEntry entry = new MenuEntry(provider, lifecycle, state);
        menuProviders.add(entry);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                menuProviders.remove(entry);
            }
            invalidateOptionsMenu();
        });
        invalidateOptionsMenu();
    }

    /** The launcher starts the contract's intent, and the callback gets the parsed result. */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                     ActivityResultCallback<O> callback) {
        final int requestCode = LAUNCHER_REQUEST_BASE + resultCallbacks.size();
        resultCallbacks.add(new ResultEntry<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(FragmentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - LAUNCHER_REQUEST_BASE;
        if (index >= 0 && index < resultCallbacks.size()) {
            resultCallbacks.get(index).deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Back pops the fragment back stack while it holds an entry, and only then finishes. */
    @Override
    public void onBackPressed() {
        if (fragments.getBackStackEntryCount() > 0) {
            fragments.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        for (MenuEntry entry : new ArrayList<>(menuProviders)) {
            if (entry.active()) {
                entry.provider.onCreateMenu(menu, getMenuInflater());
            }
        }
        return show;
    }

    /** Items the activity does not handle go to the providers that are showing. */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return false;
        }
        for (MenuEntry entry : new ArrayList<>(menuProviders)) {
            if (entry.active() && entry.provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /** {@code <fragment>} tags become support fragments; other tags inflate as usual. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            return fragments.inflateFragment(parent, context, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatch(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatch(Fragment.INITIALIZING);
    }
}
