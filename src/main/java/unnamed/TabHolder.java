package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order search's status filter (built by OrdersSearchView): a tab per group of statuses
 * ("Active", "Completed"), each with a pager page of toggle buttons, one per status option.
 */
public final class TabHolder {
    public ArrayList<String> tabNames;
    /** The options of each tab, in the order they were added. */
    public HashMap<String, ArrayList<String>> tabOptions;
    /** The toggle buttons of each tab's page, in the order of its options. */
    public HashMap<String, ArrayList<ToggleButton>> optionButtons;
    /** Set on every option button: a change reruns the search. */
    public CheckedChangeHandler checkedChangeHandler;
    /** Whether the pager has been given the height of a page of buttons. */
    public boolean initialized;
    /** The OrdersSearchView that owns the filter. */
    public Object owner;
    public LinearLayout rootView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FilterPagerAdapter pagerAdapter;

    public void addTab(String name) {
        tabNames.add(name);
        tabOptions.put(name, new ArrayList<>());
        optionButtons.put(name, new ArrayList<>());
        pagerAdapter.notifyDataSetChanged();
    }

    public void addOption(String tabName, String option) {
        tabOptions.get(tabName).add(option);
        pagerAdapter.notifyDataSetChanged();
    }

    /** The selected tab's name; the first tab while none is selected. */
    public String getSelectedTab() {
        int position = tabLayout.getSelectedTabPosition();
        return tabNames.get(position < 0 ? 0 : position);
    }

    /** The options of the tab whose buttons are checked. */
    public ArrayList<String> getSelectedOptions(String tabName) {
        ArrayList<String> selected = new ArrayList<>();
        for (ToggleButton button : optionButtons.get(tabName)) {
            if (button.isChecked()) {
                selected.add((String) button.getTag());
            }
        }
        return selected;
    }

    /** Shows the filter again with its pages rebuilt from the options. */
    public void refresh() {
        rootView.setVisibility(View.VISIBLE);
        pagerAdapter.notifyDataSetChanged();
    }
}
