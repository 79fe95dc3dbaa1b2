/*
 * One Function1 serves three listeners on the feature request screen, selected by action: 0 reacts
 * to text changes, 1 handles the back view, and any other value submits the request. Submitting
 * records an analytics event with the form values and then shows a success dialog through the
 * presenter's view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.request_feature.FeatureRequestActivity;
import com.zaltatia.epod.module_presentation.widgets.FixedAppCompatSeekBar;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureRequestClickHandler implements Function1 {
    /**
     * Selects the branch in invoke; only 0 and 1 are named cases, and every other value submits.
     */
    public final int action;
    public final FeatureRequestActivity activity;

    public FeatureRequestClickHandler(FeatureRequestActivity featureRequestActivity, int i) {
        this.action = i;
        this.activity = featureRequestActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        boolean z = false;
        FeatureRequestActivity featureRequestActivity = this.activity;
        switch (this.action) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                int i = FeatureRequestActivity.DEFAULT_INT;
                // A null text throws here before the button is touched.
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() > 0) {
                    z = true;
                }
                ((TextView) ((Lazy) featureRequestActivity.buttonDone$delegate).getValue()).setEnabled(z);
                ((TextView) ((Lazy) featureRequestActivity.buttonDone$delegate).getValue()).setAlpha(z ? 1.0f : 0.3f);
                return kotlinUnit;
            case 1:
                View view = (View) obj;
                int i2 = FeatureRequestActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                featureRequestActivity.onBackPressed();
                return kotlinUnit;
            default:
                View view2 = (View) obj;
                int i3 = FeatureRequestActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view2, "it");
                BasePresenter basePresenter = featureRequestActivity.presenter;
                // The presenter is a late-initialised property; reaching this branch before it is
                // set throws UninitializedPropertyAccessException.
                if (basePresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                String str = ((InputField) ((Lazy) featureRequestActivity.inputTitle$delegate).getValue()).get();
                Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                String str2 = ((InputField) ((Lazy) featureRequestActivity.inputDescription$delegate).getValue()).get();
                // An empty description, and likewise an empty reason below, becomes null, so the
                // event carries null rather than an empty string for them.
                if (str2.length() == 0) {
                    str2 = null;
                }
                String str3 = ((InputField) ((Lazy) featureRequestActivity.inputReason$delegate).getValue()).get();
                String str4 = str3.length() != 0 ? str3 : null;
                // The seek bar's progress is zero-based; adding 1 makes progress 0 report priority
                // 1.
                Integer valueOf = Integer.valueOf(((FixedAppCompatSeekBar) ((Lazy) featureRequestActivity.seekBar$delegate).getValue()).getProgress() + 1);
                HashMap mapOfPairs = CommonHelpers.mapOfPairs("Title", str, "Description", str2);
                // The extra keys go into a HashMap, which accepts the null Reason value.
                mapOfPairs.put("Reason", str4);
                mapOfPairs.put("Request Type", "User Generated");
                mapOfPairs.put("Priority", valueOf);
                ((AnalyticsTracker) (DelegatingHandler.getInstance().target)).trackEvent("Feature Req Finish", DelegatingHandler.mergeMaps(mapOfPairs));
                // The presenter's view is cast to FeatureRequestActivity, so it must be that
                // activity for the dialog calls below.
                FeatureRequestActivity presenterView = (FeatureRequestActivity) (Dispatchable) (MvpView) basePresenter.view;
                // The keyboard is hidden before the dialog appears.
                KeyboardUtils.hideKeyboard(presenterView);
                // Listener 0 is wired to DONE and listener 1 to REQUEST ANOTHER.
                FeatureRequestDialogListener featureRequestDialogListener = new FeatureRequestDialogListener(presenterView, 0);
                FeatureRequestDialogListener featureRequestDialogListener2 = new FeatureRequestDialogListener(presenterView, 1);
                // The inflated title layout is passed to setCustomTitle, which shows in place of
                // the setTitle text; both carry the same words.
                View inflate = LayoutInflater.from(presenterView).inflate(R.layout.dialog_title_layout, null);
                ((TextView) inflate.findViewById(R.id.title_text)).setText("Feature Request Sent");
                new AlertDialog.Builder(presenterView, R.style.SuccessAlertDialog).setTitle("Feature Request Sent").setMessage("Thank you for helping us improve our product!").setPositiveButton("DONE", featureRequestDialogListener).setNegativeButton("REQUEST ANOTHER", featureRequestDialogListener2).setCustomTitle(inflate).create().show();
                return kotlinUnit;
        }
    }
}
