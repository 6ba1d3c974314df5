// Stand-in for androidx.preference.Preference (AndroidX Preference library, not served here).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One setting, found by its key: a row with icon, title and summary in its fragment's list. A
 * click goes to the click listener and, unless that handles it, to the kind's own action; new
 * values pass the change listener before they are stored in the default shared preferences.
 */
public class Preference {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Told of a click; returns true when it handled the click. */
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    /** Told of a new value before it is stored; returns false to refuse it. */
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    private final Context context;
    private String key;
    private CharSequence title;
    private CharSequence summary;
    private int iconRes;
    private boolean enabled = true;
    private boolean singleLineTitle = true;
    private OnPreferenceClickListener clickListener;
    private OnPreferenceChangeListener changeListener;
    private View row;
    private ImageView iconView;
    private TextView titleView;
    private TextView summaryView;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(int titleResId) {
        title = context.getText(titleResId);
        notifyChanged();
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public void setIcon(int iconResId) {
        iconRes = iconResId;
        notifyChanged();
    }

    /** A disabled preference shows dimmed and takes no clicks. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    /** Shows the title on one line, cut at the end, or lets it wrap. */
    public void setSingleLineTitle(boolean singleLineTitle) {
        this.singleLineTitle = singleLineTitle;
        notifyChanged();
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        changeListener = listener;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return changeListener;
    }

    // ---- inflation, storage and the row, used by the other classes of the package

    /**
     * Reads android:key, android:title and android:summary from the XML element; kinds that hold
     * a value also take the stored one, or store android:defaultValue when there is none yet.
     */
    void inflate(AttributeSet attrs) {
        key = attrs.getAttributeValue(ANDROID_NS, "key");
        title = text(attrs, "title");
        summary = text(attrs, "summary");
    }

    /** An attribute as text: the resource it names, or its own value. */
    CharSequence text(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        return resId != 0 ? context.getText(resId) : attrs.getAttributeValue(ANDROID_NS, name);
    }

    SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Asks the change listener; true when there is none. */
    boolean callChangeListener(Object newValue) {
        return changeListener == null || changeListener.onPreferenceChange(this, newValue);
    }

    CharSequence getSummary() {
        return summary;
    }

    void performClick() {
        if (!enabled) {
            return;
        }
        if (clickListener != null && clickListener.onPreferenceClick(this)) {
            return;
        }
        onClick();
    }

    /** The kind's own action on a click that no listener handled. */
    void onClick() {
    }

    /** A widget shown at the end of the row (a check box for two-state kinds), or null. */
    View onCreateWidget(Context context) {
        return null;
    }

    /** Shows the current state on the widget. */
    void onBindWidget(View widget) {
    }

    /** Adds this preference's row to the list. */
    void addRows(ViewGroup list) {
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(list.getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        iconView = new ImageView(list.getContext());
        iconView.setPadding(0, 0, pad, 0);
        layout.addView(iconView);
        LinearLayout texts = new LinearLayout(list.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(list.getContext());
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        summaryView = new TextView(list.getContext());
        texts.addView(titleView);
        texts.addView(summaryView);
        layout.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        View widget = onCreateWidget(list.getContext());
        if (widget != null) {
            layout.addView(widget);
        }
        layout.setOnClickListener(v -> performClick());
        row = layout;
        list.addView(layout);
        notifyChanged();
    }

    /** Shows the current title, summary, icon, state and enabling on the row, if there is one. */
    void notifyChanged() {
        if (row == null) {
            return;
        }
        titleView.setText(title);
        titleView.setSingleLine(singleLineTitle);
        CharSequence shown = getSummary();
        summaryView.setText(shown);
        summaryView.setVisibility(shown == null || shown.length() == 0 ? View.GONE : View.VISIBLE);
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        }
        iconView.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        row.setEnabled(enabled);
        row.setAlpha(enabled ? 1f : 0.5f);
        ViewGroup layout = (ViewGroup) row;
        if (layout.getChildCount() > 2) {
            onBindWidget(layout.getChildAt(2));
        }
    }
}
