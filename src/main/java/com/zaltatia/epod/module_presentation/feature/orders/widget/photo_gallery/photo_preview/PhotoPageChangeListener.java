/*
 * Keeps the preview screen in step with the photo pager. When a page is selected, it refreshes the
 * toolbar, retake label and button, transition name and delete button for that photo, and hides
 * the damage-type button. It then resumes the newly shown page's fragment, pauses the previous
 * one, and scrolls the thumbnail carousel to match. The activity is reached through the
 * controller's host adapter, and the last selected index is kept between calls.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.app.Fragment;
import android.net.Uri;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters.ThumbnailsCarouselAdapter;

import java.util.List;

import unnamed.Checks;
import unnamed.DispatchAdapter;
import androidx.viewpager.widget.ViewPager;
import unnamed.PhotoPagerAdapter;
import unnamed.PhotoPagerController;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Index of the page selected last. It starts at 0, so the first selection pauses the fragment
     * at index 0.
     */
    public int currentPosition;
    public final List photos;

    public final PhotoPagerController pagerHolder;

    public PhotoPageChangeListener(PhotoPagerController photoPagerController, List list) {
        this.photos = list;
        this.pagerHolder = photoPagerController;
        this.currentPosition = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        List<Uri> list = this.photos;
        // An index past the end is clamped to the last photo. loadPhotos registers this listener
        // only for a non-empty list, so the clamp never goes below 0.
        if (i >= list.size()) {
            i = list.size() - 1;
        }
        PhotoPagerController photoPagerController = this.pagerHolder;
        DispatchAdapter dispatchAdapter = photoPagerController.host;
        Uri uri = list.get(i);
        PhotoPreviewActivity photoPreviewActivity = (PhotoPreviewActivity) dispatchAdapter.target;
        photoPreviewActivity.updateToolbar(uri);
        photoPreviewActivity.retakePhotoButtonLabel.setText(uri.getPath().contains("sketches") ? "Take photo" : "Retake photo");
        photoPreviewActivity.updateRetakeButtonForPhoto(uri);
        photoPreviewActivity.photoPreviewViewPager.setTransitionName("photo-" + photoPreviewActivity.presenter.getPhotoSegmentName(uri));
        if (photoPreviewActivity.presenter.canDeletePhoto(uri)) {
            photoPreviewActivity.deleteButton.setVisibility(View.VISIBLE);
        } else {
            photoPreviewActivity.deleteButton.setVisibility(View.GONE);
        }
        if (!photoPreviewActivity.presenter.arguments.isPreview) {
            uri.toString().contains("http");
        }
        photoPreviewActivity.selectDamageTypeFAB.hide();
        photoPreviewActivity.selectDamageTypeFAB.setEnabled(false);
        Checks.refreshSticker(photoPreviewActivity.continuousMarkingStickerView);
        // The new page is resumed before the old one is paused. currentPosition must still hold
        // the old index when it is read below, so the assignment comes after both calls.
        Fragment fragment = photoPagerController.pagerAdapter.fragments.get(i);
        if (fragment != null) {
            fragment.onResume();
        }
        PhotoPagerAdapter photoPagerAdapter = photoPagerController.pagerAdapter;
        Fragment fragment2 = photoPagerAdapter.fragments.get(this.currentPosition);
        if (fragment2 != null) {
            fragment2.onPause();
        }
        this.currentPosition = i;
        // One-shot flag: when set, this single selection skips the carousel sync and the flag is
        // cleared, so the next selection syncs again.
        if (photoPagerController.suppressScrollSync) {
            photoPagerController.suppressScrollSync = false;
            return;
        }
        ThumbnailsCarouselAdapter thumbnailsCarouselAdapter = photoPagerController.adapter;
        if (thumbnailsCarouselAdapter != null && photoPagerController.layoutManager != null) {
            // The carousel's selected index runs two ahead of the page index, so page 3 marks
            // carousel item 5. The scroll itself targets item 3 at zero offset.
            thumbnailsCarouselAdapter.setSelectedPosition(i + 2);
            photoPagerController.layoutManager.scrollToPositionWithOffset(this.currentPosition, 0);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }
}
