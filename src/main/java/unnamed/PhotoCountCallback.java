/*
 * Rx callback that tells an attached new-order customer-info view how many photos an inspection
 * needs. Mode 0 takes a User and reads the count from the company's inspection configuration. If
 * the user, the company or the configuration is null, it uses the default configuration's count
 * instead. Any other mode treats the argument as an error and shows the default count. Nothing is
 * shown while the presenter has no view attached.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;

import rx.functions.Action1;

public final class PhotoCountCallback implements Action1 {
    /**
     * 0 selects the User path; any other value selects the Throwable path.
     */
    public final int mode;
    public final NewOrderPresenterContract owner;

    public PhotoCountCallback(NewOrderPresenterContract owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        int i;
        // The owner is used as a BasePresenter, for its attachment check and its view field.
        BasePresenter presenter = this.owner;
        UserCompany company;
        switch (this.mode) {
            case 0:
                User user = (User) obj;
                PhotoRequirements inspectionConfiguration = (user == null || (company = user.getCompany()) == null) ? null : company.getInspectionConfiguration();
                if (inspectionConfiguration != null) {
                    i = inspectionConfiguration.getPhotoCount();
                } else {
                    i = PhotoRequirements.Companion.getDefaultInspection().getPhotoCount();
                }
                // Checked before the view is cast and used, so the count is dropped when no view
                // is attached.
                if (presenter.isViewAttached()) {
                    ((NewOrderCustomerInfoActivity) presenter.view).showPhotoCount(i);
                    return;
                }
                return;
            default:
                // The throwable is not examined, so every error gives the default count.
                Throwable th = (Throwable) obj;
                int photoCount = PhotoRequirements.Companion.getDefaultInspection().getPhotoCount();
                if (presenter.isViewAttached()) {
                    ((NewOrderCustomerInfoActivity) presenter.view).showPhotoCount(photoCount);
                    return;
                }
                return;
        }
    }
}
