package unnamed;

import android.widget.CompoundButton;

import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;

/**
 * The sign-up form's role boxes (kind 3): a change re-checks whether the form can be sent.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterActivity activity;
    public final int kind;

    public CheckedChangeListener(RegisterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.updateSubmitState();
    }
}
