// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat library, not served here).
// Most members carry the shrunk names the app calls them by.
package androidx.appcompat.app;

/**
 * The activity's action bar, passing every call to the platform action bar it wraps.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** hide(). */
    public void k() {
        bar.hide();
    }

    /** setDisplayHomeAsUpEnabled(show). */
    public void s(boolean show) {
        setDisplayHomeAsUpEnabled(show);
    }

    public void setDisplayHomeAsUpEnabled(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** setDisplayShowHomeEnabled(show). */
    public void t(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }

    /** setDisplayShowTitleEnabled(show). */
    public void u(boolean show) {
        bar.setDisplayShowTitleEnabled(show);
    }

    /** setHomeButtonEnabled(enabled). */
    public void x(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** setIcon(resId). */
    public void y(int resId) {
        bar.setIcon(resId);
    }

    /** setTitle(resId). */
    public void A(int resId) {
        setTitle(resId);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    /** setTitle(title). */
    public void B(CharSequence title) {
        bar.setTitle(title);
    }
}
