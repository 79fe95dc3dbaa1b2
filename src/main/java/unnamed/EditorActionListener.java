/*
 * Routes IME editor actions to one of four screens, chosen by kind; target holds the screen or
 * view to act on. Kinds 1 and 2 react to the Done action, kind 3 to the Search action, and every
 * other kind, including 0, treats any action as confirming the found VIN. Returning true marks the
 * action as handled, and false lets TextView run its default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.module_presentation.widgets.RectSearchView;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Cast to the type that kind expects inside onEditorAction; a mismatched pair throws
     * ClassCastException on the first action.
     */
    public final Object target;

    public EditorActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Object obj = this.target;
        boolean z = false;
        switch (this.kind) {
            case 1:
                // Other actions return false so the default handling still applies.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    ((NewOrderCustomerInfoActivity) obj).resetLocationEdit();
                    z = true;
                }
                return z;
            case 2:
                if (i == EditorInfo.IME_ACTION_DONE) {
                    ((NewOrderSetContactInfoActivity) obj).showLocationSearch();
                    z = true;
                }
                return z;
            case 3:
                // Hides the keyboard using the search view's context, which must be an Activity
                // for the cast to succeed.
                RectSearchView rectSearchView = (RectSearchView) obj;
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard((android.app.Activity) rectSearchView.getContext(), textView);
                    z = true;
                }
                return z;
            default:
                VinScannerActivity vinScannerActivity = (VinScannerActivity) obj;
                // If bindings is null, Intrinsics throws UninitializedPropertyAccessException, so
                // neither throw null is ever reached.
                ActivityVinScannerBinding activityVinScannerBinding = vinScannerActivity.bindings;
                if (activityVinScannerBinding != null) {
                    // The keyboard is hidden for foundVinField before the confirm button is
                    // clicked in code, so the editor action has the same effect as tapping
                    // confirm.
                    KeyboardUtils.hideKeyboard(vinScannerActivity, activityVinScannerBinding.foundVinField);
                    ActivityVinScannerBinding activityVinScannerBinding2 = vinScannerActivity.bindings;
                    if (activityVinScannerBinding2 != null) {
                        activityVinScannerBinding2.confirmButton.performClick();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindings");
                throw null;
        }
    }
}
