/*
 * Single-argument callback for PhotoRequirementsActivity, with `case` choosing among five actions:
 * remove a custom required photo, open one for editing, two back-press variants, or finish. The
 * first two and the last work through owner.presenter and its view. Finishing logs a Mixpanel
 * event describing what changed. Carriers then save to the company API, with
 * PresenterRequestCallback(this, 19) handling the reply, while orders write into the order from
 * CreateOrderHelper and close.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto
import com.zaltatia.epod.module_data.model.UserCompany
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity
import retrofit2.Call

class PhotoRequirementsCallback(
  @JvmField val owner: PhotoRequirementsActivity,
  @JvmField val case: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?): Unit {
    when (case) {
      0 -> {
        with(owner.presenter) {
          // A null argument throws NullPointerException here.
          val photo = (p1 as AdditionalReqPhoto?)!!
          // Matching is by equality. If no photo matches, nothing is removed and the view is not
          // refreshed.
          inspectionRequirements.additionalReqPhotos
            .find { it == photo }
            ?.let {
                (inspectionRequirements.additionalReqPhotos as MutableList).remove(it)
                // Refreshes in order: photo list, then the done button (enabled only when
                // hasChanges), then the photo count.
                run {
                  (view as PhotoRequirementsView).setCustomPhotos(inspectionRequirements.additionalReqPhotos)
                }

                run {
                  (view as PhotoRequirementsView).setDoneEnabled(hasChanges())
                }

                run {
                  (view as PhotoRequirementsView).setPhotosCount(inspectionRequirements.photoCount)
                }
            }
        }
        return Unit
      }

      1 -> {
        with(owner.presenter) {
          val photo = (p1 as AdditionalReqPhoto?)!!
          // The result is the index of the first equal photo, or -1 when none matches.
          editPosition =
              inspectionRequirements.additionalReqPhotos.indexOfFirst { it == photo }

          val activity = view as Activity
          val editingIntent = Intent(
                  activity,
                  CustomRequiredPhotoActivity::class.java
          )
          editingIntent.putExtra(
                  "KEY_PHOTO_TO_EDIT",
                  photo
          )
          // The edited photo comes back to the activity under request code
          // owner.REQUEST_EDIT_PHOTO.
          activity.startActivityForResult(editingIntent, owner.REQUEST_EDIT_PHOTO)
        }
        return Unit
      }

      2 -> {
        PhotoRequirementsActivity.performBackPressed(owner)
        return Unit
      }

      3 -> {
        return owner.onBackPressed()
      }

      else -> {
        with(owner.presenter) {
          val changeName = (if (isCarrier) "Carrier" else "Order")
          val changed = hasChanges()

          // Carriers compare against baselineRequirements and orders against customerRequirements.
          // The latter may be null, so every comparison uses safe calls.
          val oldRequirements =
                  if (isCarrier)
                      baselineRequirements
                  else
                      customerRequirements

          // Nulls are dropped and the rest joined, so differing odometer and custom photos give
          // "Odometer, Custom Photo". With null old requirements, level, odometer and roof each
          // differ from null and are listed.
          val changesMade = listOf(
                  if (oldRequirements?.level !=
                              inspectionRequirements.level
                  ) "Level" else null,
                  if (oldRequirements?.withOdometer ==
                              inspectionRequirements.withOdometer
                  ) null else "Odometer",
                  if (oldRequirements?.withRoof ==
                              inspectionRequirements.withRoof
                  ) null else "Roof",
                  if (oldRequirements?.additionalReqPhotos !=
                              inspectionRequirements.additionalReqPhotos
                  ) "Custom Photo" else null
          ).filterNotNull().joinToString(", ")

          val odometer = inspectionRequirements.withOdometer
          val roof = inspectionRequirements.withRoof
          // Levels are logged 1-based, so ordinal 0 becomes 1. A missing customer level gives -1 +
          // 1 = 0 as the previous level.
          val newLevel = inspectionRequirements.level.ordinal + 1
          val prevLevel = (if (!isCarrier) {
              customerRequirements?.level?.ordinal ?: -1
          } else {
              baselineRequirements.level.ordinal
          }) + 1

          val totalPhotos = inspectionRequirements.photoCount

          (Analytics.getInstance().tracker as MixpanelAPI).track(
                  "Set Insp Req Finish", hashMapOf<String, Any?>(
                  "Type" to changeName,
                  "Changes Made" to changed,
                  "Changes" to changesMade,
                  "Odometer" to odometer,
                  "Roof" to roof,
                  "Level" to newLevel,
                  "Previous Level" to prevLevel,
                  "Total Photos" to totalPhotos
          )
          )

          // The loading message is shown only when a view is attached; the save itself then runs
          // through the API executor.
          if (isCarrier) {
              val loadingView = view as PhotoRequirementsView?
              if (loadingView != null) {
                  (loadingView as PhotoRequirementsActivity).loadingIndicator.value.showMessage("Loading...")
              }

              val alias = companyAlias
              val requirements = inspectionRequirements
              val callback = PresenterRequestCallback(this, 19)
              val body = HashMap<String, Any?>()
              body["inspection_configuration"] = requirements
              val call: Call<UserCompany> = OrderApi.apiService.changeCompanyInspection(alias, body)
              OrderApi.executor.execute(call, callback, false)
          } else {
              // If there is no current order or customer, the assignment is skipped, but the
              // activity still finishes.
              CreateOrderHelper.getOrder()?.customer?.inspectionConfiguration =
                      inspectionRequirements

              (view as Activity).finish()
          }
        }
        return Unit
      }
    }
  }

}
