/*
 * Builds and drops the pager's page fragments as the pager asks, and keeps the ones that stand in
 * fragments by position. instantiateItem and destroyItem only queue adds and removes on one shared
 * transaction, which whichever of them runs first opens. finishUpdate commits that transaction at
 * the end of the pager's update pass and clears it, so all changes of a pass land together.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item.PhotoPreviewItemFragment;

import java.util.List;

/**
 * The photo preview's pages: one PhotoPreviewItemFragment a photo, made when the pager needs it and
 * removed when it leaves. editablePages tells the pages whose photo can be marked (the others are
 * preview only); showDamages is set for the damage photos.
 */
public final class PhotoPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final int processType;
    public final List photos;
    public final SparseBooleanArray editablePages;
    public final boolean showDamages;
    /** The page fragments that stand now, by position. */
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    private FragmentTransaction transaction;

    public PhotoPagerAdapter(FragmentManager fragmentManager, int processType, List photos, SparseBooleanArray editablePages, boolean showDamages) {
        this.fragmentManager = fragmentManager;
        this.processType = processType;
        this.photos = photos;
        this.editablePages = editablePages;
        this.showDamages = showDamages;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A position that already has a fragment gets that fragment back, so no second fragment is
        // added for it.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            return fragment;
        }
        Bundle arguments = new Bundle();
        arguments.putInt("EXTRA_PROCESS_TYPE", processType);
        // Positions missing from editablePages read as false, so they open as preview. With {0:
        // true}, page 1 gets EXTRA_IS_PREVIEW true.
        arguments.putBoolean("EXTRA_IS_PREVIEW", !editablePages.get(position));
        // Each element of photos must be a Uri, or this cast throws.
        arguments.putParcelable("EXTRA_PROCESS_PHOTO_URI", (Uri) photos.get(position));
        arguments.putBoolean("EXTRA_SHOW_DAMAGES", showDamages);
        fragment = new PhotoPreviewItemFragment();
        fragment.setArguments(arguments);
        fragments.put(position, fragment);
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // The fragment is added by the container's view id, so the pager's container needs an id.
        transaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.remove((Fragment) object);
        // Dropping the cache entry lets a later instantiateItem at this position build a fresh
        // fragment.
        fragments.remove(position);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // The commit runs at once rather than later, so the fragments can have their views
            // when isViewFromObject compares them. Losing state is allowed, so a pass after the
            // state is saved does not throw.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
