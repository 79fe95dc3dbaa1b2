package unnamed

import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item.PhotoPreviewItemFragment
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoPresenter

/**
 * The app's kinds of DispatchAdapter2 (DispatchAdapter2.kt is left out: its other roles are library code that the
 * shrinker merged in). Kinds 0 and 3 only carry their target (the required-data screen, for the taps of its photo
 * list; the orders list's fetch, for its log). Kind 5 is the photo preview's transform listener: a zoom or move of
 * the photo hides the preview's overlay. Kind 23 hears that the profile sync started and shows "Uploading photo" on
 * the driver-photo screen.
 */
class DispatchAdapter2App(@JvmField var target: Any?, @JvmField val type: Int) : OnTransformChangeListener, rx.functions.Action1<Any?> {

    override fun onTransformChanged(scale: Float, translateX: Float, translateY: Float) {
        val bringIntoViewRequesterProperties = (target as PhotoPreviewItemFragment).previewListener
        if (bringIntoViewRequesterProperties != null) (bringIntoViewRequesterProperties as PhotoPreviewActivity).showOverlay(false)
    }

    override fun call(rxEVent: Any?) {
        val rxEvent = rxEVent as ProfileSyncStartedEvent
        val eIntent = target as WelcomeSetupDriverPhotoPresenter
        if (eIntent.isViewAttached()) {
            (eIntent.view as WelcomeSetupDriverPhotoActivity).showLoadingMessage("Uploading photo")
        }
    }
}
