/*
 * Expandable picker panel that shows items in two grids: a collapsed strip with a "Recently used"
 * grid and an open/close toggle, and an expandable panel with the remaining items. The constructor
 * only computes pixel sizes; setup must be called before anything else, because it partitions the
 * items and builds every child view. PriorityPartition splits the list into highlighted and
 * others, and recentAdapter and defaultAdapter show these two lists. Expanding or collapsing sets
 * the expanded flag, tells the expand listener, and refreshToggle then animates the panel's size
 * and updates the toggle. The landscape resource flag switches orientations and the order of the
 * child views.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkingCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.AppUtils2;
import androidx.core.content.ContextCompat;
import unnamed.ExpandTransition;
import unnamed.MarkingListener;
import unnamed.SelectorClickListener;
import unnamed.TouchDismissListener;
import androidx.transition.TransitionManager;

public class Selector extends LinearLayout {

    /**
     * 4dp in pixels; it is added on both sides of an item in itemSize.
     */
    public final int smallPadding;
    public FrameLayout expandableLayout;
    public LinearLayout collapsedLayout;
    public TextView toggleLabel;
    public ImageView toggleIcon;

    /**
     * Items per row; set by setup and used by both grids and by the expanded-size formula.
     */
    public int columnCount;
    public MarkingListener expandListener;
    public final float spacing;
    /**
     * Static, so a value set through setShouldHighlightFirstItem is shared by every Selector.
     */
    public static boolean shouldHighlightFirstItem;

    /**
     * Read from the landscape boolean resource in setup. When true, the strip and the panel sit
     * side by side and the recent grid runs horizontally.
     */
    public boolean landscapeMode;


    public SelectorAdapter recentAdapter;
    public SelectorAdapter defaultAdapter;

    public int darkTextColor;
    public int accentColor;
    public int whiteColor;
    public int textColor;
    public int highlightColor;
    public int backgroundColor;

    /**
     * Oval drawables filled with highlightColor and backgroundColor; both are created in setup.
     */
    public ShapeDrawable highlightDot;
    public ShapeDrawable backgroundDot;

    public PriorityPartition itemData;

    /**
     * True while the panel is open; it sets the panel's size, the toggle icon and the toggle
     * label.
     */
    public boolean expanded;
    public ExpandTransition transition;
    /**
     * Edge of a square item: 30dp plus smallPadding on each side. For example, at densityDpi 320
     * (scale 2.0), smallPadding is 8px and 30dp is 60px, so itemSize is 76px.
     */
    public final int itemSize;
    public SelectionListener highlightListener;

    /**
     * Size of the full list passed to setup; both row-count formulas read it.
     */
    public int itemCount;

    public Selector(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these pixel sizes are fixed at construction; all views are built later in setup.
        this.smallPadding = dpToPx(4);
        this.itemSize = (2 * this.smallPadding) + dpToPx(30);
        this.spacing = dpToPx(4);
    }

    /**
     * Gives the panel's height, or its width in landscape. The size is 0 while collapsed, so the
     * panel then takes no space.
     */
    private LinearLayout.LayoutParams getExpandableLayoutParams() {
        int height;
        if (this.expanded) {
            // One 64dp row for each row of items beyond the first, plus 24dp
            int rows = (int) Math.ceil(((double) (this.itemCount - this.columnCount)) / ((double) this.columnCount));
            // For example, 10 items in 4 columns give ceil(6 / 4.0) = 2 rows, so 2 * 64 + 24 =
            // 152dp. With no more items than columns, rows is 0 and the panel is 24dp.
            height = dpToPx(rows * 64 + 24);
        } else {
            height = 0;
        }
        // In landscape the panel grows sideways: the computed size becomes the width, and the
        // height is -1 (MATCH_PARENT).
        if (this.landscapeMode) {
            return new LinearLayout.LayoutParams(height, -1);
        }
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * Picks the arrow from both flags; it is read again on each refreshToggle.
     */
    private int getOpenCloseIcon() {
        if (this.landscapeMode) {
            if (this.expanded) {
                return R.drawable.ic_arrow_right_black_24dp;
            }
            return R.drawable.ic_arrow_left_black_24dp;
        } else if (this.expanded) {
            return R.drawable.ic_arrow_up_black_24dp;
        } else {
            return R.drawable.ic_arrow_down_black_24dp;
        }
    }

    private String getOpenCloseLabel() {
        if (this.expanded) {
            return "Close";
        }
        return "Open";
    }

    /**
     * Every change of the expanded state passes through here so the listener is told. A listener
     * that is set must be a MarkingCallback, because it is cast before setDimmed is called.
     */
    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (this.expandListener != null) {
            ((MarkingCallback) this.expandListener).setDimmed(expanded);
        }
    }

    /** Opens the panel of all items. */
    public final void show() {
        // setExpanded runs first so that refreshToggle reads the new state; the same order holds
        // in collapse.
        setExpanded(true);
        refreshToggle();
    }

    /**
     * Closes the panel; like show, it uses views that only setup creates.
     */
    public final void collapse() {
        setExpanded(false);
        refreshToggle();
    }

    /**
     * Builds the open/close control: a square icon with a two-line label, in a container whose
     * clicks go to SelectorClickListener. It fills toggleIcon and toggleLabel, which refreshToggle
     * later updates, so it must run before any refresh.
     */
    public final LinearLayout buildToggleButton() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.itemSize, this.itemSize);
        params.gravity = Gravity.CENTER;
        // Centres a 24dp icon in the item square. For example, itemSize 76px at scale 2.0 gives
        // (76 - 48) / 2 = 14px on each side.
        int iconPadding = (this.itemSize - dpToPx(24)) / 2;
        this.toggleIcon = new ImageView(getContext());
        this.toggleIcon.setLayoutParams(params);
        this.toggleIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        this.toggleLabel = new TextView(getContext());
        this.toggleLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.toggleLabel.setGravity(Gravity.CENTER);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 10sp.
        this.toggleLabel.setTextSize(2, 10.0f);
        this.toggleLabel.setMinLines(2);
        this.toggleLabel.setMaxLines(2);
        this.toggleLabel.setText(getOpenCloseLabel());

        this.toggleIcon.setImageDrawable(AppUtils2.getTintedDrawable(getContext(), getOpenCloseIcon(), R.color.blue_grey));


        LinearLayout container = new LinearLayout(getContext());
        LinearLayout.LayoutParams containerParams;
        // In landscape the toggle takes weight 1 of a column; in portrait it takes weight 2 of a
        // row, where -2 is WRAP_CONTENT.
        if (this.landscapeMode) {
            containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1.0f);
        } else {
            containerParams = new LinearLayout.LayoutParams(0, -2, 2.0f);
        }
        containerParams.gravity = Gravity.CENTER;
        container.setLayoutParams(containerParams);
        container.setOrientation(this.landscapeMode ? HORIZONTAL : VERTICAL);
        container.addView(this.toggleIcon);
        container.addView(this.toggleLabel);

        TypedValue outValue = new TypedValue();
        // Uses the theme's selectable background, so the container shows the standard touch
        // feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        container.setBackgroundResource(outValue.resourceId);

        container.setOnClickListener(new SelectorClickListener(this, 1));
        return container;
    }

    /**
     * Builds the recent part of the collapsed strip: a "Recently used:" label next to a grid of
     * itemData.highlighted, with its own background and 4dp elevation. It reads itemData, so it
     * works only after setup has partitioned the items.
     */
    public final LinearLayout buildRecentPanel() {
        LinearLayout.LayoutParams linearLayoutParams;
        LinearLayout.LayoutParams containerParams;
        FrameLayout.LayoutParams recyclerLayoutParams;

        Context mContext = getContext();
        LinearLayout container2 = new LinearLayout(mContext);
        container2.setOrientation(this.landscapeMode ? VERTICAL : HORIZONTAL);
        if (this.landscapeMode) {
            // The panel weights pair with the toggle's weights. In portrait the toggle takes 2 of
            // 12 parts and this panel takes 10; in landscape the split is 1 and 11.
            linearLayoutParams = new LinearLayout.LayoutParams(dpToPx(74), 0, 11.0f);
        } else {
            linearLayoutParams = new LinearLayout.LayoutParams(0, dpToPx(74), 10.0f);
        }
        container2.setLayoutParams(linearLayoutParams);
        container2.setBackgroundColor(this.backgroundColor);
        container2.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        container2.setElevation(dpToPx(4));

        mContext = getContext();
        TextView recentLabel = new TextView(mContext);
        if (this.landscapeMode) {
            recentLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        } else {
            recentLabel.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 2.0f));
        }
        recentLabel.setGravity(Gravity.CENTER);
        recentLabel.setTextSize(2, 10.0f);
        recentLabel.setText("Recently used:");
        if (this.landscapeMode) {
            // Inside the panel, the grid takes 10 of 11 parts in landscape and 8 of 10 in
            // portrait; the label takes the rest.
            containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 10.0f);
        } else {
            containerParams = new LinearLayout.LayoutParams(0, -2, 8.0f);
        }
        containerParams.gravity = this.landscapeMode ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;

        mContext = getContext();
        FrameLayout container3 = new FrameLayout(mContext);
        container3.setLayoutParams(containerParams);

        if (this.landscapeMode) {
            recyclerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else {
            recyclerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }

        recentAdapter = new SelectorAdapter(this, itemData.highlighted);
        RecyclerView recycler = new RecyclerView(getContext(), null);
        recycler.setId(R.id.recycler_view_damage_selector_preview);
        recycler.setLayoutParams(recyclerLayoutParams);
        // Uses the same column count as the expanded grid. In landscape the grid lays out
        // horizontally, so columnCount becomes the number of rows.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), this.columnCount, this.landscapeMode ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL, false));
        recycler.setAdapter(recentAdapter);
        recycler.setOverScrollMode(OVER_SCROLL_NEVER);

        container3.addView(recycler);
        container2.addView(recentLabel);
        container2.addView(container3);

        return container2;
    }

    /**
     * Converts dp to pixels as densityDpi / 160 * dp and truncates the result. For example, 4dp at
     * densityDpi 480 is 3.0 * 4 = 12px.
     */
    public final int dpToPx(float dp) {
        return (int) (((float) this.getResources().getDisplayMetrics().densityDpi / 160f) * dp);
    }

    /**
     * Must be called before show, collapse or refreshToggle, because it creates every view they
     * touch. It partitions the list by the column count, makes the colours and dots, then builds
     * the collapsed strip and the expandable panel and adds them in an order set by landscapeMode.
     */
    public final void setup(int columnCount, int colorResId, List allItems) {

        // The full list size; both row-count formulas read it.
        this.itemCount = allItems.size();
        this.columnCount = columnCount;
        this.itemData = new PriorityPartition(allItems, this.columnCount);
        // Must run before either build method reads itemData.highlighted or itemData.others.
        this.itemData.partitionItems();

        this.darkTextColor = Color.parseColor("#223036");
        this.accentColor = Color.parseColor("#8d98a6");
        this.whiteColor = Color.parseColor("#ffffff");
        this.textColor = Color.parseColor("#8d98a6");
        // Overwritten at the end of this method with the colour from colorResId.
        this.highlightColor = Color.parseColor("#fdc02f");
        this.backgroundColor = Color.parseColor("#f3f5f7");


        OvalShape ovalHighlight = new OvalShape();
        this.highlightDot = new ShapeDrawable(ovalHighlight);
        // MATCH_PARENT is -1, so the dot reports no intrinsic size and fills whatever bounds it is
        // drawn in.
        this.highlightDot.setIntrinsicWidth(LayoutParams.MATCH_PARENT);
        this.highlightDot.setIntrinsicHeight(LayoutParams.MATCH_PARENT);
        this.highlightDot.getPaint().setColor(this.highlightColor);
        OvalShape ovalBack = new OvalShape();
        this.backgroundDot = new ShapeDrawable(ovalBack);
        this.backgroundDot.setIntrinsicWidth(LayoutParams.MATCH_PARENT);
        this.backgroundDot.setIntrinsicHeight(LayoutParams.MATCH_PARENT);
        this.backgroundDot.getPaint().setColor(this.backgroundColor);

        this.landscapeMode = getResources().getBoolean(R.bool.landscape);

        this.setOrientation(this.landscapeMode ? HORIZONTAL : VERTICAL);
        setBackgroundColor(this.backgroundColor);
        setElevation(dpToPx(8));

        Context mContext = getContext();
        LinearLayout container = new LinearLayout(mContext);
        container.setOrientation(this.landscapeMode ? VERTICAL : HORIZONTAL);
        container.setLayoutParams(this.landscapeMode ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setClipToPadding(false);
        // Landscape puts the toggle at the top of a vertical column; portrait puts it after the
        // recent panel, at the end of the row.
        if (this.landscapeMode) {
            container.addView(buildToggleButton());
            container.addView(buildRecentPanel());
        } else {
            container.addView(buildRecentPanel());
            container.addView(buildToggleButton());
        }
        this.collapsedLayout = container;


        Context mContext2 = getContext();
        LinearLayout container2 = new LinearLayout(mContext2);
        container2.setOrientation(this.landscapeMode ? VERTICAL : HORIZONTAL);
        container2.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container2.setGravity(this.landscapeMode ? Gravity.END : Gravity.TOP);
        Context mContext1 = getContext();
        View placeholderView = new View(mContext1);
        // The spacers take weight 1 in landscape and 2 in portrait, beside the grid's 10 or 8.
        placeholderView.setLayoutParams(this.landscapeMode ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1.0f) : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));

        mContext = getContext();
        View placeholderView2 = new View(mContext);
        placeholderView2.setLayoutParams(this.landscapeMode ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1.0f) : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));

        defaultAdapter = new SelectorAdapter(this, itemData.others);
        RecyclerView recycler2 = new RecyclerView(getContext(), null);
        recycler2.setLayoutParams(this.landscapeMode ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 10.0f) : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f));
        // In landscape the span count is the number of expanded rows, at least 1. For example, 10
        // items in 4 columns give max(1, ceil(6 / 4.0)) = 2 spans.
        recycler2.setLayoutManager(new GridLayoutManager(getContext(), this.landscapeMode ? Math.max(1, (int) Math.ceil(((double) (this.itemCount - this.columnCount)) / ((double) this.columnCount))) : this.columnCount, LinearLayout.VERTICAL, false));
        recycler2.setAdapter(defaultAdapter);
        recycler2.setOverScrollMode(OVER_SCROLL_NEVER);
        recycler2.setHasFixedSize(true);
        recycler2.setOnTouchListener(new TouchDismissListener(this, recycler2));

        container2.addView(placeholderView);
        // Portrait order is spacer, grid, spacer; landscape order is spacer, spacer, grid, which
        // puts the grid at the end.
        container2.addView(this.landscapeMode ? placeholderView2 : recycler2);
        container2.addView(this.landscapeMode ? recycler2 : placeholderView2);

        Context mContext3 = getContext();
        FrameLayout container3 = new FrameLayout(mContext3);
        // Starts at the size for the current state, which is 0 because expanded is still false
        // here.
        container3.setLayoutParams(getExpandableLayoutParams());
        container3.addView(container2);

        Context mContext4 = getContext();
        View selectedSideLine = new View(mContext4);
        // In portrait, a 28 by 2dp accent line sits at the bottom centre of the panel; in
        // landscape, a 2 by 28dp line sits at its left, centred vertically.
        FrameLayout.LayoutParams lineLayoutParams = this.landscapeMode ? new FrameLayout.LayoutParams(dpToPx(2), dpToPx(28), Gravity.START | Gravity.CENTER_VERTICAL) : new FrameLayout.LayoutParams(dpToPx(28), dpToPx(2), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        selectedSideLine.setLayoutParams(lineLayoutParams);
        selectedSideLine.setBackgroundColor(this.accentColor);
        // This is the same params object set above, so the margins set next take effect on the
        // line.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) selectedSideLine.getLayoutParams();
        params.bottomMargin = this.landscapeMode ? 0 : dpToPx(8);
        params.leftMargin = this.landscapeMode ? dpToPx(8) : 0;
        container3.addView(selectedSideLine);

        this.expandableLayout = container3;
        // Landscape adds the panel and then the strip across a row; portrait adds the strip and
        // then the panel down a column.
        addView(this.landscapeMode ? this.expandableLayout : collapsedLayout);
        addView(this.landscapeMode ? collapsedLayout : this.expandableLayout);

        this.transition = new ExpandTransition();
        setOnClickListener(new SelectorClickListener(this, 0));

        // Replaces the default highlight colour and repaints highlightDot; it runs last, after the
        // dot exists.
        this.highlightColor = ContextCompat.getColor(getContext(), colorResId);
        this.highlightDot.getPaint().setColor(this.highlightColor);
    }

    /**
     * Applies the current expanded state: pads the strip by 8dp while open, resizes the panel, and
     * updates the label and icon. It relies on the views made by setup.
     */
    public final void refreshToggle() {
        // Called before the changes below so they animate with the shared transition.
        TransitionManager.beginDelayedTransition(this, this.transition);
        int padding = this.expanded ? dpToPx(8) : 0;
        // The padding goes on the left in landscape and at the bottom in portrait.
        this.collapsedLayout.setPadding(this.landscapeMode ? padding : 0, 0, 0, this.landscapeMode ? 0 : padding);
        this.expandableLayout.setLayoutParams(getExpandableLayoutParams());
        this.toggleLabel.setText(getOpenCloseLabel());
        this.toggleIcon.setImageDrawable(AppUtils2.getTintedDrawable(getContext(), getOpenCloseIcon(), R.color.blue_grey));
    }



    /**
     * Serializable item with a code, a label, a default priority and a recent priority; the three
     * comparators are shared as static instances.
     */
    public static class Item implements Serializable {
        private static final long serialVersionUID = 4456517179433288252L;
        public static Comparator<Item> DefaultPriorityComparator = new DescendingDefaultPriorityComparator();
        public static Comparator<Item> RecentPriorityComparator = new DescendingRecentPriorityComparator();
        public static Comparator<Item> AscRecentPriorityComparator = new AscendingRecentPriorityComparator();

        public final String code;
        public final String label;
        int defaultPriority;
        boolean highlighted;
        /**
         * Stays 0 until setRecentPriority is called; highlighted likewise starts false.
         */
        int recentPriority;

        public Item(String code, String label, int defaultPriority) {
            this.code = code;
            this.label = label;
            this.defaultPriority = defaultPriority;
        }

        public boolean isHighlighted() {
            return this.highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }

        public void setRecentPriority(int priority) {
            this.recentPriority = priority;
        }
    }

    /**
     * Returns the first item in the recent list that is marked highlighted, or null when none is.
     * Items in the others list are not checked.
     */
    public Item getHighlightedItem() {
        Iterator it = this.itemData.highlighted.iterator();
        while (it.hasNext()) {
            Item item = (Item) it.next();
            if (item.isHighlighted()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns a new list, so changing it leaves itemData.allItems as it was; the Item objects
     * themselves are shared.
     */
    public List<Item> getItems() {
        return new ArrayList<>(this.itemData.allItems);
    }

    public boolean getLandscapeMode() {
        return this.landscapeMode;
    }

    /**
     * The listener must be a MarkingCallback by the time expansion changes; see setExpanded.
     */
    public void setOnExpandListener(MarkingListener listener) {
        this.expandListener = listener;
    }

    public void setOnItemHighlightListener(SelectionListener listener) {
        this.highlightListener = listener;
    }

    /**
     * Writes a static field, so the setting applies to every Selector, not only this one.
     */
    public void setShouldHighlightFirstItem(boolean value) {
        shouldHighlightFirstItem = value;
    }

}
