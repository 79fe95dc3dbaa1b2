/*
 * Runs one user action on the custom required photo screen each time it is invoked, picked by the
 * actionId fixed at construction. Save builds a photo from the activity's inputs and returns it as
 * the OK result. Any other id sends the argument to the presenter as new description text.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity

/**
 * Handles user actions on CustomRequiredPhotoActivity.
 * actionId values:
 *  0 = onBackClick
 *  1 = onSaveClick
 *  any other = onDescriptionTextChanged
 */
class CustomPhotoClickHandler(
    private val activity: CustomRequiredPhotoActivity,
    private val actionId: Int
) : Function1<Any?, Any?>

{
    override operator fun invoke(any: Any?): Any?
{
        when (actionId) {
            0 -> activity.onBackPressed()
            1 -> {
                // onSaveClick
                val presenter = activity.presenter
                val desc = activity.descriptionInput.value.get()
                val area = activity.inputArea.value.get()
                // Save does nothing unless the typed description is non-empty and the presenter's
                // area is neither null nor empty.
                if (desc.isNotEmpty() && !presenter.area.isNullOrEmpty()) {
                    var photo = presenter.photo
                    // A new photo is built only when the presenter has none; otherwise its
                    // existing photo is updated.
                    if (photo == null) {
                        photo = AdditionalReqPhoto(description = desc, area = area)
                    }
                    photo.description = desc
                    photo.area = area
                    val intent = Intent().apply {
                        putExtra("EXTRA_KEY_CUSTOM_PHOTO", photo)
                    }
                    (presenter.view as Activity).setResult(Activity.RESULT_OK, intent)
                    (presenter.view as Activity).finish()
                }
            }
            else -> {
                // onDescriptionTextChanged
                val text = (any as CharSequence).toString()
                // The argument must be a CharSequence, since null or any other type fails the cast
                // above. The save button is refreshed after every change.
                activity.presenter.description = text
                activity.presenter.refreshSaveButton()
            }
        }
        // Unit is returned for every action to meet the Function1 signature.
        return Unit
    }
}
