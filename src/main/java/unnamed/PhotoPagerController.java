package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters.ThumbnailsCarouselAdapter;

/**
 * The photo preview's pager and its thumbnail carousel, kept in step (PhotoPreviewPresenter builds
 * it when the photos are loaded): the pager shows the photos through pagerAdapter, the carousel
 * (recyclerView, laid out by layoutManager, filled by adapter) their thumbnails. uri is the photo
 * shown first. suppressScrollSync is set while the carousel moves the pager, so that the pager's
 * page change does not scroll the carousel back; centerPosition is the carousel item in the
 * middle. host holds the activity (DispatchAdapter kind 9).
 */
public final class PhotoPagerController {
    public final PhotoPreviewActivity activity;
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;
    public final Uri uri;
    public final DispatchAdapter host;
    /** The view the carousel's delayed centring is posted on (DelayedScrollListener). */
    public final View view;
    public PhotoPagerAdapter pagerAdapter;
    public ThumbnailsCarouselAdapter adapter;
    public LinearLayoutManager layoutManager;
    public boolean suppressScrollSync;
    public int centerPosition;

    public PhotoPagerController(PhotoPreviewActivity activity, RecyclerView recyclerView, ViewPager viewPager, Uri uri, DispatchAdapter host) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.uri = uri;
        this.host = host;
        this.view = recyclerView;
    }

    /** The carousel shows with the other controls of the screen and hides with them. */
    public final void setControlsHidden(boolean shown) {
        recyclerView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
