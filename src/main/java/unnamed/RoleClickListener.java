package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.users.user_choose.ChooseUserTypeActivity;

public final class RoleClickListener extends DebouncingOnClickListener {
    public final int action;
    public final ChooseUserTypeActivity activity;

    public RoleClickListener(ChooseUserTypeActivity chooseUserTypeActivity, int i) {
        this.action = i;
        this.activity = chooseUserTypeActivity;
    }

    @Override
    public final void doClick(View view) {
        ChooseUserTypeActivity chooseUserTypeActivity = this.activity;
        switch (this.action) {
            case 0:
                chooseUserTypeActivity.onAccountantClick();
                return;
            case 1:
                chooseUserTypeActivity.onDispatcherClick();
                return;
            case 2:
                chooseUserTypeActivity.onSupervisorClick();
                return;
            case 3:
                chooseUserTypeActivity.onDriverClick();
                return;
            case 4:
                chooseUserTypeActivity.onContinueClick();
                return;
            case 5:
                chooseUserTypeActivity.onSupervisorPermissions();
                return;
            case 6:
                chooseUserTypeActivity.onDispatcherPermissions();
                return;
            case 7:
                chooseUserTypeActivity.onAccountantPermissions();
                return;
            // Any code outside 0 to 7, including a negative one, ends up here.
            default:
                chooseUserTypeActivity.onDriverPermissions();
                return;
        }
    }
}
