package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The sketch pages of the ISDI damage dialog, one a vehicle side (area categories 1 to 5): each
 * page is a frame whose first child shows the side's sketch; pages holds the pages that stand now,
 * so that the dialog can redraw their sketches.
 */
public final class SketchPagerAdapter extends PagerAdapter {
    public Context context;
    public Drawable[] sketchDrawables;
    public FrameLayout[] pages;

    @Override
    public int getCount() {
        return sketchDrawables.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(context);
        ImageView sketch = new ImageView(context);
        sketch.setImageDrawable(sketchDrawables[position]);
        page.addView(sketch, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(page);
        pages[position] = page;
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages[position] = null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
