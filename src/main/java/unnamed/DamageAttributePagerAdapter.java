package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.AttributeSelectionHandler;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.util.ArrayList;

/**
 * The attribute pages of the ISDI damage dialog, one a tab (AREA, TYPE, SEVERITY; the tab titles
 * are the pages' titles): each lists its attributes, and a tap hands the attribute to the
 * selection handler, which fills in the current damage and moves on.
 */
public final class DamageAttributePagerAdapter extends PagerAdapter {
    public Context context;
    public AttributeSelectionHandler selectionHandler;
    public ArrayList<DamageAttributeTab> tabs;

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArrayList attributes = tabs.get(position).attributes;
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, attributes));
        list.setOnItemClickListener((parent, view, index, id) ->
                selectionHandler.onAttributeSelected((ISDIDamage.ISDIDamageAttribute) attributes.get(index)));
        container.addView(list);
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
