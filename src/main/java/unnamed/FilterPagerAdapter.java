package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/** The pages of the order search's status filter: a row of toggle buttons, one per option of the tab. */
public final class FilterPagerAdapter extends PagerAdapter {
    public final TabHolder holder;

    public FilterPagerAdapter(TabHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return holder.tabNames.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return holder.tabNames.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tabName = holder.tabNames.get(position);
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.HORIZONTAL);
        ArrayList<ToggleButton> buttons = holder.optionButtons.get(tabName);
        ArrayList<Boolean> checked = new ArrayList<>();
        for (ToggleButton button : buttons) {
            checked.add(button.isChecked());
        }
        buttons.clear();
        ArrayList<String> options = holder.tabOptions.get(tabName);
        for (int i = 0; i < options.size(); i++) {
            ToggleButton button = new ToggleButton(container.getContext());
            button.setTag(options.get(i));
            button.setText(options.get(i));
            button.setTextOn(options.get(i));
            button.setTextOff(options.get(i));
            // A rebuilt page keeps the choices of the page it replaces.
            button.setChecked(i < checked.size() && checked.get(i));
            button.setOnCheckedChangeListener(holder.checkedChangeHandler);
            page.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            buttons.add(button);
        }
        container.addView(page);
        if (!holder.initialized) {
            // The pager has no height of its own: it takes the height of a row of buttons.
            holder.viewPager.getLayoutParams().height = AppUtils2.dpToPixels(container.getContext(), 56);
            holder.viewPager.requestLayout();
            holder.initialized = true;
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt when tabs or options change.
        return POSITION_NONE;
    }
}
