/*
 * Builds the gallery as a flat list of typed rows over the Board's groups. Each group gets a
 * header and may be preceded by a native ad row; the one expanded group also gets its puzzle
 * children, a rules row and an info row. rebuildRows fills that list. getItemViewType,
 * onCreateViewHolder and bindViewHolder all use each row's genus to pick a layout and a holder,
 * and binding reads dataSource.groups through the index the row stores. The expanded and top
 * groups are kept in default SharedPreferences, and toggleGroup, setTopGroup and clearExpanded
 * change only that state, so the rows change only when rebuildRows runs again, as
 * MainActivity.refreshGallery does.
 */
package app.cache;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.board.AdManager;
import app.board.Board;
import app.board.ChildItem;
import app.board.GalleryItem;
import app.board.GroupItem;
import app.board.InfoItem;
import app.board.NativeAdItem;
import app.board.PuzzleItem;
import app.board.RuleItem;
import app.board.RuleSource;
import debug.Assert;

import java.util.ArrayList;

import magic.puzzle.pro.R;

public class GalleryAdapter extends RecyclerView.Adapter {

    private final Board dataSource;
    private final RuleSource rules;
    private final AdManager adHelper;
    /**
     * Row models, each a TypedItem that stores indexes into dataSource.groups rather than the
     * group itself; the list is cleared and refilled in place.
     */
    private final ArrayList rows;
    private final LayoutInflater inflater;
    private final boolean premium;
    private final MainActivity activity;
    private final boolean showAds;
    /**
     * Genus of the expanded group, compared case-insensitively; an empty string means no group is
     * expanded.
     */
    private String expandedGroup;
    /**
     * Genus of the group that scrollToGroup brings to the top.
     */
    private String topGroup;
    /**
     * Fragment that performs the scrolling; until setListener is called, scrollToGroup does
     * nothing.
     */
    private GalleryFragment listener;

    public GalleryAdapter(MainActivity activity, Board dataSource,
                          RuleSource rules, AdManager adHelper,
                          boolean premium, boolean showAds) {

        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.dataSource = dataSource;
        this.rules = rules;
        this.adHelper = adHelper;
        this.showAds = showAds;

        rows = new ArrayList();
        // expandedGroup is still null here, so equalsIgnoreCase returns false for every group and
        // the first build holds only headers and ad rows.
        rebuildRows();

        // Stores an empty expanded group with a synchronous commit before the preferences are read
        // below, so each new adapter starts collapsed while the saved top group carries over.
        clearExpanded();

        /* Restore the saved expanded and top group */
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        expandedGroup = preferences.getString("group_expanded", "");
        topGroup = preferences.getString("group_at_the_top", "");

        this.premium = premium;
    }

    /**
     * Collapses every group and saves that at once; the child rows stay in rows until rebuildRows
     * runs.
     */
    public void clearExpanded() {
        expandedGroup = "";

        /* Persist the expanded group */
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("group_expanded", expandedGroup);
        editor.commit();
    }

    public void toggleGroup(String group) {
        
        // Toggling the group that is already open collapses it, and any other group becomes the
        // only open one. With A open, toggling "a" leaves none open and toggling B opens B. Either
        // way the toggled group becomes the top group.
        if (group.equalsIgnoreCase(expandedGroup)) {
            expandedGroup = "";
        } else {
            expandedGroup = group;
        }
        topGroup = group;

        /* Persist the expanded and top group */
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("group_expanded", expandedGroup);
        editor.putString("group_at_the_top", topGroup);
        editor.commit();
    }

    /**
     * Checks that the holder, the row's genus and getItemViewType agree, then casts both to the
     * classes for that type. Types 0 to 3 fetch the group by the row's index, and type 1 also
     * takes the child at childIndex. Type 5 asks AdManager for the ad that the row's index
     * numbers.
     */
    public void bindViewHolder(TypedViewHolder vh, int position) {

        final int typeGroup = 0;
        final int typeChild = 1;
        final int typeRule = 2;
        final int typeInfo = 3;
        final int typeGoal = 5;
        int viewType = getItemViewType(position);

        if (vh.getItemViewType() !=
                viewType) {
            Assert.fail();
        }

        TypedItem typedItem =
                (TypedItem) rows.get(position);
        if (typedItem.getGenus() !=
                viewType) {
            Assert.fail();
        }

        if (typeGroup == viewType) {
            TypeViewHolder holder = (TypeViewHolder) vh;
            GroupItem groupItem =
                    (GroupItem) typedItem;
            GalleryItem dataRow =
                    dataSource.groups.get(groupItem.index);
            holder.bind(activity, dataRow, premium);
        }
        if (typeChild == viewType) {
            StarViewHolder holder = (StarViewHolder) vh;
            ChildItem childItem =
                    (ChildItem) typedItem;
            GalleryItem dataRow =
                    dataSource.groups.get(childItem.index);
            PuzzleItem item =
                    dataRow.getItems().get(childItem.childIndex);
            holder.bind(activity, dataSource, rules,
                    item, premium);
        }
        if (typeRule == viewType) {
            RuleViewHolder holder = (RuleViewHolder) vh;
            RuleItem details =
                    (RuleItem) typedItem;
            GalleryItem dataRow =
                    dataSource.groups.get(details.index);
            holder.bind(activity, dataRow, premium);
        }
        if (typeInfo == viewType) {
            InfoViewHolder holder =
                    (InfoViewHolder) vh;
            InfoItem info = (InfoItem) typedItem;
            GalleryItem dataRow =
                    dataSource.groups.get(info.index);
            holder.bind(activity, dataRow, premium);
        }

        if (typeGoal == viewType) {
            NativeAdViewHolder holder =
                    (NativeAdViewHolder) vh;
            NativeAdItem info = (NativeAdItem) typedItem;
            holder.bind(adHelper.getAd(info.index), premium);
        }
    }

    /**
     * Maps each view type to its layout and holder class. A type other than 0, 1, 2, 3 or 5 leaves
     * vh null, and null is returned.
     */
    @Override
    public TypedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final int typeGroup = 0;
        final int typeChild = 1;
        final int typeRule = 2;
        final int typeInfo = 3;
        final int typeGoal = 5;
        RecyclerView.ViewHolder vh = null;

        if (viewType == typeGroup) {
            View itemView =
                    inflater.inflate(R.layout.card_view_gallery_group, parent, false);
            vh = new TypeViewHolder(itemView);
        }

        if (typeChild == viewType) {
            View itemView =
                    inflater.inflate(R.layout.card_view_gallery_child, parent, false);
            vh = new StarViewHolder(itemView);
        }

        if (typeRule == viewType) {
            View itemView =
                    inflater.inflate(R.layout.card_view_gallery_rules, parent, false);
            vh = new RuleViewHolder(itemView);
        }

        if (typeInfo == viewType) {
            View itemView =
                    inflater.inflate(R.layout.card_view_gallery_tinge, parent, false);
            vh = new InfoViewHolder(itemView);
        }

        if (typeGoal == viewType) {
            View itemView =
                    inflater.inflate(R.layout.card_view_native_ad, parent, false);
            vh = new NativeAdViewHolder(itemView);
        }

        return (TypedViewHolder) vh;
    }

    /**
     * Scans every row and keeps the last group header whose genus matches topGroup
     * case-insensitively; with no match it scrolls to position 0. The index is a row position,
     * which counts ad and child rows, not a group number.
     */
    public void scrollToGroup() {
        int startIndex = 0;
        final int typeGroup = 0;

        /* Find the group at the top */
        for (int i = 0; i < rows.size(); i++) {
            TypedItem typedItem =
                    (TypedItem) rows.get(i);
            if (typedItem.getGenus() == typeGroup) {
                GroupItem groupItem = (GroupItem) typedItem;
                GalleryItem dataRow =
                        dataSource.groups.get(groupItem.index);
                if (dataRow.genus.equalsIgnoreCase(topGroup)) {
                    startIndex = i;
                }
            }
        }

        GalleryFragment layout = listener;
        if (layout == null) {
            return;
        }

        /* Scroll to the group at the top */
        layout.scrollToPosition(startIndex);
    }

    /**
     * Setting the fragment also asks the activity to rebuild, redraw and scroll the gallery, so
     * the saved top group is shown as soon as scrolling is possible.
     */
    public void setListener(GalleryFragment listener) {
        this.listener = listener;
        activity.refreshGallery(true);
    }

    /**
     * Writes the unchanged expandedGroup as well, so both keys are saved together, as in
     * toggleGroup.
     */
    public void setTopGroup(String group) {
        topGroup = group;

        /* Persist the expanded and top group */
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("group_expanded", expandedGroup);
        editor.putString("group_at_the_top",
                topGroup);
        editor.commit();
    }

    /**
     * For each group the order is an optional ad row, the header, then, for the expanded group,
     * one child row per puzzle, a rules row and an info row. With six groups, ads on and group 1
     * expanded with two puzzles, the rows are H0, Ad0, H1, C1.0, C1.1, R1, I1, H2, H3, H4, Ad1,
     * H5.
     */
    public void rebuildRows() {
        rows.clear();
        int groups = dataSource.groups.size();
        for (int i = 0; i < groups; i++) {
            /* A native ad row before every fourth group, starting with the second */
            if (showAds) {
                if ((i & 3) == 1) {
                    if (!adHelper.isDisabled()) {
                        // i >> 2 numbers the ads 0, 1 and 2 for groups 1, 5 and 9, and
                        // bindViewHolder later passes that number to adHelper.getAd. While the
                        // helper reports itself disabled, no ad row is added and the numbering
                        // does not shift.
                        rows.add(new NativeAdItem(i >> 2));
                    }
                }
            }
            rows.add(new GroupItem(i));
            GalleryItem dataItem =
                    dataSource.groups.get(i);
            if (dataItem == null) {
                Assert.fail();
            }
            if (dataItem.genus.equalsIgnoreCase(expandedGroup)) {
                int children = dataItem.getItems().size();
                for (int c = 0; c < children; c++) {
                    rows.add(new ChildItem(i, c));
                }
                rows.add(new RuleItem(i));
                rows.add(new InfoItem(i));
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * The row's genus is its view type, so the numbers stored in rows must match the constants
     * used in bindViewHolder and onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        TypedItem typedItem =
                (TypedItem) rows.get(position);
        return typedItem.getGenus();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        bindViewHolder((TypedViewHolder) vh, position);
    }
}
