package unnamed;

import android.view.View;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity;

public final class CustomRequiredPhotoModel extends BasePresenter {
    public final AdditionalReqPhoto photo;
    /**
     * Area labels offered for a photo, rebuilt for each instance.
     */
    public final String[] AREAS = {"Misc", "Driver side", "Passenger side", "Rear", "Front", "Roof", "Interior"};

    public String area;
    public String description;

    /**
     * A null photo leaves area and description null, so save starts disabled.
     */
    public CustomRequiredPhotoModel(AdditionalReqPhoto photo) {
        super(4, false);
        this.photo = photo;
        this.area = photo != null ? photo.getArea() : null;
        this.description = photo != null ? photo.getDescription() : null;
    }

    /**
     * Save is enabled only when description and area are both non-empty and at least one differs
     * from the photo's stored value. Otherwise it is dimmed to 0.5 alpha and disabled. With a null
     * photo, any non-empty pair counts as changed.
     */
    public final void refreshSaveButton() {
        boolean isAreaNotEmpty;
        if (description != null && description.length() != 0) {
            if (area != null && area.length() != 0) {
                isAreaNotEmpty = true;
            } else {
                isAreaNotEmpty = false;
            }
        } else {
            isAreaNotEmpty = false;
        }
        if (isAreaNotEmpty) {
            String str = description;
            AdditionalReqPhoto additionalReqPhoto = photo;
            if (!Intrinsics.e(str, additionalReqPhoto != null ? additionalReqPhoto.getDescription() : null) || !Intrinsics.e(area, additionalReqPhoto != null ? additionalReqPhoto.getArea() : null)) {
                CustomRequiredPhotoActivity customRequiredPhotoActivity = (CustomRequiredPhotoActivity) this.viewState;
                ((View) ((LazyValue) customRequiredPhotoActivity.saveButton).getValue()).setAlpha(1.0f);
                ((View) ((LazyValue) customRequiredPhotoActivity.saveButton).getValue()).setEnabled(true);
                return;
            }
        }
        CustomRequiredPhotoActivity customRequiredPhotoActivity2 = (CustomRequiredPhotoActivity) this.viewState;
        ((View) ((LazyValue) customRequiredPhotoActivity2.saveButton).getValue()).setAlpha(0.5f);
        ((View) ((LazyValue) customRequiredPhotoActivity2.saveButton).getValue()).setEnabled(false);
    }
}
