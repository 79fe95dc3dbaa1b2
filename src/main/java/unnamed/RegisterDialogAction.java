package unnamed;

import androidx.fragment.app.DialogFragment;

import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A button of the sign-up's dialogs. Kind 9 ("Done") closes the dialog and the sign-up; the other
 * kinds ("Call Support") close the dialog and call support.
 */
public final class RegisterDialogAction implements Function1<Object, Object> {
    public static final String SUPPORT_PHONE = "(555) 555-0100";
    public final DialogFragment dialog;
    public final RegisterActivity activity;
    public final int kind;

    public RegisterDialogAction(DialogFragment dialog, RegisterActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object click) {
        dialog.dismissAllowingStateLoss();
        if (kind == 9) {
            activity.finish();
        } else {
            activity.dialNumber(SUPPORT_PHONE);
        }
        return Unit.INSTANCE;
    }
}
