/*
 * Updates the camera screen for the photos flagged as poor quality. The thumbnail adapter gets the
 * whole list. Only photos whose file names are not yet in the activity's shownPhotoNames get a
 * toast, and each toast fires an analytics event. Once per vehicle, a dialog appears when exactly
 * three photos are flagged.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.camera

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.InspectionPhoto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AnalyticsManager
import unnamed.AnalyticsTracker
import unnamed.AppServiceHub
import unnamed.AppUtils
import unnamed.PrefsManager
import unnamed.hideView
import unnamed.showView

internal fun CameraPresenter.showPoorQualityToasts(poorQualityPhotos: List<InspectionPhoto>) {
    // Returns silently when there is no view, and throws ClassCastException if the view is not a
    // CameraActivity.
    val cameraActivity = (view ?: return) as CameraActivity
    val updatedPhotos = poorQualityPhotos.toMutableList()
    cameraActivity.bindings.apply {
        with(cameraActivity.photoThumbsAdapter) {
            invalidPhotos = updatedPhotos
            notifyDataSetChanged()
        }
        // The thumbnail strip is shown only while the selected photo is among the flagged ones.
        thumbnailsContainer.visibility = if (cameraActivity.photoThumbsAdapter.invalidPhotos.contains(
                cameraActivity.selectedPhoto
            )
        ) View.VISIBLE else View.GONE
        // shownPhotoNames lives on the activity across calls, so a photo flagged again later gets
        // no second toast.
        val newPoorQualityPhotos = updatedPhotos.filter { photo ->
            !cameraActivity.shownPhotoNames.contains(photo.fileName)
        }
        if (newPoorQualityPhotos.isNotEmpty()) {
            // Old toasts are dropped, so the container holds only toasts for this call's new
            // photos.
            poorQualityToastContainer.removeAllViews()
            poorQualityToastContainer.showView()
            val layoutInflater = LayoutInflater.from(cameraActivity)
            // Toasts follow a fixed area order, and unknown areas sort last with key 10. sortedBy
            // is stable, so areas with equal keys keep their list order, e.g. vin, other, left
            // becomes left, vin, other.
            newPoorQualityPhotos.sortedBy { photo ->
                when (photo.area) {
                    "left" -> 0
                    "right" -> 1
                    "front" -> 2
                    "rear" -> 3
                    "dashboard" -> 4
                    "vin" -> 5
                    "left_tire" -> 6
                    "right_tire" -> 7
                    "left_extra" -> 8
                    "right_extra" -> 9
                    else -> 10
                }
            }.forEach { photo ->
                cameraActivity.shownPhotoNames.add(photo.fileName)

                val presenter = cameraActivity.presenter

                AppServiceHub.getInstance()
                // The POV Type property is merged into the order's properties for the event.
                val properties = hashMapOf("POV Type" to photo.area)
                (AnalyticsManager.getInstance().tracker as AnalyticsTracker).trackEvent(
                    "AII Bad Quality Image",
                    AnalyticsManager.mergeProperties(
                        AppServiceHub.buildOrderProperties(presenter.order),
                        properties
                    )
                )
                // The close button removes only its own toast, and the container is hidden once
                // the last toast is gone.
                layoutInflater.inflate(R.layout.view_ai_poor_quality_toast, null).also { toastView ->
                    toastView.findViewById<View>(R.id.ai_photo_poor_quality_close_button).setOnClickListener {
                        poorQualityToastContainer.removeView(toastView)
                        if (poorQualityToastContainer.childCount == 0) {
                            poorQualityToastContainer.hideView()
                        }
                    }
                    // The area is uppercased into bold text: "left" yields "The LEFT SIDE photo
                    // appears to be of poor quality."
                    toastView.findViewById<TextView>(R.id.ai_photo_poor_quality_label).text =
                        Html.fromHtml(
                            String.format(
                                "The <b>%s SIDE</b> photo appears to be of poor quality.",
                                photo.area.uppercase()
                            )
                        )
                    // Every toast is 50 dp high, converted to pixels.
                    poorQualityToastContainer.addView(
                        toastView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        AppUtils.dpToPixelsInt(50)
                    )
                }
            }
            // Any earlier job is cancelled, so at most one showPoorQualityToastsBlock runs for the
            // activity.
            cameraActivity.poorQualityToastJob?.cancel()
            cameraActivity.poorQualityToastJob = cameraActivity.lifecycleScope.launch(
                Dispatchers.Main
            ) { showPoorQualityToastsBlock() }
        } else {
            // With no new photos, even toasts left from earlier calls are cleared and hidden.
            poorQualityToastContainer.removeAllViews()
            poorQualityToastContainer.hideView()
        }
        // Show the poor-quality popup once per vehicle when three photos are of poor quality
        if (updatedPhotos.size == 3 && !PrefsManager.getInstance().prefs.getBoolean("PREF_AI_POOR_QUALITY_POPUP_SHOWN" + cameraActivity.presenter.vehicleId, false)) {
            // The flag is stored before the dialog is added.
            PrefsManager.getInstance().prefs.edit()
                .putBoolean("PREF_AI_POOR_QUALITY_POPUP_SHOWN" + cameraActivity.presenter.vehicleId, true)
                .apply()
            // The dialog is a ComposeView laid over root, and its OK button removes that view.
            root.addView(
                ComposeView(root.context).apply {
                    setContent {
                        AppTheme {
                            AppDialog(
                                icon = { WarningIcon() },
                                title = context.getString(R.string.ai_poor_quality_popup_title),
                                description = context.getString(R.string.ai_poor_quality_popup_description),
                                positiveButton = AppDialogButton(
                                    text = context.getString(R.string.ai_photo_loading_ok_button),
                                    onClick = { root.removeView(this) }
                                )
                            )
                        }
                    }
                }
            )
        }
    }
}
