package unnamed;

import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity;

public final class CustomRequiredPhotoPresenter extends BasePresenter {
    public final AdditionalReqPhoto photo;
    /**
     * Area labels offered for a photo, rebuilt for each instance.
     */
    public final String[] areasList = {"Misc", "Driver side", "Passenger side", "Rear", "Front", "Roof", "Interior"};

    public String area;
    public String description;

    /**
     * A null photo leaves area and description null, so save starts disabled.
     */
    public CustomRequiredPhotoPresenter(AdditionalReqPhoto photo) {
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
            if (!Intrinsics.areEqual(str, additionalReqPhoto != null ? additionalReqPhoto.getDescription() : null) || !Intrinsics.areEqual(area, additionalReqPhoto != null ? additionalReqPhoto.getArea() : null)) {
                CustomRequiredPhotoActivity customRequiredPhotoActivity = (CustomRequiredPhotoActivity) this.view;
                ((View) ((Lazy) customRequiredPhotoActivity.saveButton$delegate).getValue()).setAlpha(1.0f);
                ((View) ((Lazy) customRequiredPhotoActivity.saveButton$delegate).getValue()).setEnabled(true);
                return;
            }
        }
        CustomRequiredPhotoActivity customRequiredPhotoActivity2 = (CustomRequiredPhotoActivity) this.view;
        ((View) ((Lazy) customRequiredPhotoActivity2.saveButton$delegate).getValue()).setAlpha(0.5f);
        ((View) ((Lazy) customRequiredPhotoActivity2.saveButton$delegate).getValue()).setEnabled(false);
    }
}
