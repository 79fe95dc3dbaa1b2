/*
 * Presents photo requirement editing for either a carrier or an order. It holds the requirements
 * being edited next to a reference copy, compares the two to decide whether edits exist, and
 * pushes that state into the attached activity. For a carrier the reference is
 * baselineRequirements; otherwise it is the current order's customer inspection configuration,
 * read once when the presenter is built. refreshView reads inspectionRequirements and hasChanges,
 * so callers set those fields before calling it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zaltatia.epod.module_data.model.PhotoReqLevel
import com.zaltatia.epod.module_data.model.PhotoRequirements
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity
import unnamed.track as trackEvent

class PhotoRequirementsPresenter(@JvmField val requirementsRepository: RequirementsService, val userSession: SessionManager, @JvmField val isCarrier: Boolean) : BasePresenter<Any?>(4, false) {
    @JvmField var editPosition = -1
    var selectedLabel: String? = null
    var customerRequirements: PhotoRequirements? = CreateOrderHelper.getOrder()?.customer?.inspectionConfiguration
    @JvmField var inspectionRequirements: PhotoRequirements = PhotoRequirements.defaultInspection
    var baselineRequirements: PhotoRequirements = PhotoRequirements.defaultInspection

    /** The edited requirements, as Java callers read them through a getter. */
    fun getInspectionRequirements(): PhotoRequirements = inspectionRequirements

    /** The signed-in user's company, whose requirements a carrier edits. */
    val companyAlias: String?
        get() = userSession.currentUser?.company?.id

    /**
     * With no customer requirements, a non-carrier never reports changes, even when
     * inspectionRequirements differ from the default.
     */
    fun hasChanges(): Boolean {
        if (isCarrier) {
            return baselineRequirements != inspectionRequirements
        }
        return customerRequirements != null && customerRequirements != inspectionRequirements
    }

    fun launchCustomPhotoActivity(requestCode: Int) {
        val map = hashMapOf<String, Any?>("Type" to if (isCarrier) "Carrier" else "Order")
        (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("Add Custom Photo Start", map)
        // The attached view must be an Activity, or this cast fails; the result comes back to that
        // activity under requestCode.
        val activity = view as Activity
        activity.startActivityForResult(Intent(activity, CustomRequiredPhotoActivity::class.java), requestCode)
    }

    fun refreshView() {
        val level = inspectionRequirements.level
        (view as PhotoRequirementsActivity).let {
            // select the tab matching the requirement level
            it.tabLayout.selectTab(it.tabLayout.getTabAt(level.ordinal), true)
            it.roofCheckbox.value.isChecked = inspectionRequirements.withRoof
            it.odometerCheckbox.value.isChecked = inspectionRequirements.withOdometer
            it.setDoneEnabled(hasChanges())
            it.setPhotosCount(inspectionRequirements.photoCount)
            // Level 1 hides the checkboxes and leaves the custom photo list untouched, while every
            // other level shows the checkboxes and refreshes the list.
            if (inspectionRequirements.level == PhotoReqLevel.LEVEL_1) {
                it.hideCheckboxes()
            } else {
                it.showCheckboxes()
                it.setCustomPhotos(inspectionRequirements.additionalReqPhotos)
            }
        }
    }
}
