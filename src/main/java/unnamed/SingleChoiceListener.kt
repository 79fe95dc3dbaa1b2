package unnamed

import android.content.DialogInterface
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity
import com.zaltatia.epod.module_presentation.widgets.InputField

/**
 * The area picked in the custom required photo's area list: the presenter keeps it, the area field
 * shows it and the save button is checked again, as when the screen opens with an area; then the
 * list closes.
 */
class SingleChoiceListener(
    private val kind: Int,
    private val activity: CustomRequiredPhotoActivity,
    private val areas: Array<String>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val area = areas[which]
        val presenter = activity.presenter
        presenter.area = area
        ((activity.`inputArea$delegate` as Lazy<*>).value as InputField).set(area)
        presenter.refreshSaveButton()
        dialog.dismiss()
    }
}
