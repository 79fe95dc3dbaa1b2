package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;

/**
 * A dialog button of a screen: kind 1, the button of a MessageDialogFragment (owner), hands the
 * dialog's tag to its screen's handleAction ("review" opens the revision); kind 5, "cancel" of the
 * orders list's enclosed-trailer warning, only closes it; kind 6, "SEE DETAILS" of the orders
 * screen's terms notice (owner: its presenter), opens the terms page with its accept and decline
 * buttons; kind 10, "yes" of the contact step's cancel-changes dialog, ends the edit without saving,
 * and "DELETE" of the photo preview (owner: the preview), deletes the photo shown and shows the rest.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1 && ((MessageDialogFragment) owner).activityRef.get() instanceof DialogActionListener) {
            ((DialogActionListener) ((MessageDialogFragment) owner).activityRef.get()).handleAction(((MessageDialogFragment) owner).tag);
        }
        if (kind == 6) {
            AppScreens.openTermsWebView((Context) ((OrdersPresenter) owner).view, RemoteConfigValues.getTermsUrl(), false);
        }
        if (kind == 10 && owner instanceof PhotoPreviewActivity) {
            PhotoPreviewActivity preview = (PhotoPreviewActivity) owner;
            preview.presenter.photoSession.deletePhoto((Uri) preview.photoPager.pagerAdapter.photos.get(preview.photoPager.viewPager.getCurrentItem()));
            preview.presenter.loadPhotos(false);
        } else if (kind == 10) {
            ((NewOrderSetContactInfoActivity) owner).finishWithResult(false);
        }
    }
}
