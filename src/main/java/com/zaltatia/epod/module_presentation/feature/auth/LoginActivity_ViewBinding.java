/*
 * Connects LoginActivity's three view fields to views in the inflated layout and clears them again
 * on unbind.
 */
package com.zaltatia.epod.module_presentation.feature.auth;

import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    public LoginActivity activity;

    public LoginActivity_ViewBinding(LoginActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // The findRequired lookups throw when the id is missing from the layout, so a missing view
        // fails at bind time rather than on first use.
        activity.logoView = Utils.findRequiredView(source, R.id.logo_view, "field 'logoView'");
        activity.formScrollView = Utils.findRequiredViewAsType(source, R.id.login_form_layout, "field 'formScrollView'", ScrollView.class);
        activity.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    }

    @Override
    public final void unbind() {
        // A second unbind finds activity already null and throws. The activity's fields are
        // cleared before the superclass unbinds its own bindings.
        LoginActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.logoView = null;
            target.formScrollView = null;
            target.loadingView = null;

            super.unbind();
        }
    }
}
