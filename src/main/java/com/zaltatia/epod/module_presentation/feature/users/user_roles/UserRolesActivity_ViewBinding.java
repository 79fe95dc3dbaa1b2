/*
 * Binds the activity's view fields to the inflated layout and clears them again. The constructor
 * first lets the base binding handle inherited fields, then looks up each view by id under source
 * and stores it on target. unbind nulls the same fields and then delegates upward. The binding
 * holds target only until unbind, which may run once.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_roles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

public class UserRolesActivity_ViewBinding extends BaseActivity_ViewBinding {
    public UserRolesActivity target;

    /**
     * Each required lookup throws if the id is missing under source, naming the field in the
     * message, so a layout lacking any of these ids fails at bind time rather than later on a null
     * field.
     */
    public UserRolesActivity_ViewBinding(UserRolesActivity target, View source) {
        super(target, source);

        this.target = target;

        target.userRolesView = Utils.findRequiredViewAsType(source, R.id.list, "field 'userRolesView'", RecyclerView.class);
        target.supervisorRoleView = Utils.findRequiredView(source, R.id.supervisor_granted_background, "field 'supervisorRoleView'");
        target.dispatcherRoleView = Utils.findRequiredView(source, R.id.dispatcher_granted_background, "field 'dispatcherRoleView'");
        target.accountantRoleView = Utils.findRequiredView(source, R.id.accountant_granted_background, "field 'accountantRoleView'");
        target.driverRoleView = Utils.findRequiredView(source, R.id.driver_granted_background, "field 'driverRoleView'");
        target.customRoleView = Utils.findRequiredView(source, R.id.custom_granted_background, "field 'customRoleView'");
        target.supervisorHintText = Utils.findRequiredViewAsType(source, R.id.hint_supervisor, "field 'supervisorHintText'", TextView.class);
        target.dispatcherHintText = Utils.findRequiredViewAsType(source, R.id.hint_dispatcher, "field 'dispatcherHintText'", TextView.class);
        target.accountantHintText = Utils.findRequiredViewAsType(source, R.id.hint_accountant, "field 'accountantHintText'", TextView.class);
        target.driverHintText = Utils.findRequiredViewAsType(source, R.id.hint_driver, "field 'driverHintText'", TextView.class);
        target.customHintText = Utils.findRequiredViewAsType(source, R.id.hint_custom, "field 'customHintText'", TextView.class);
    }

    @Override
    public final void unbind() {
        UserRolesActivity target = this.target;
        // Clearing this.target before the fields makes a second unbind throw instead of running
        // again; the base class's fields are cleared last by super.unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userRolesView = null;
        target.supervisorRoleView = null;
        target.dispatcherRoleView = null;
        target.accountantRoleView = null;
        target.driverRoleView = null;
        target.customRoleView = null;
        target.supervisorHintText = null;
        target.dispatcherHintText = null;
        target.accountantHintText = null;
        target.driverHintText = null;
        target.customHintText = null;

        super.unbind();
    }
}
