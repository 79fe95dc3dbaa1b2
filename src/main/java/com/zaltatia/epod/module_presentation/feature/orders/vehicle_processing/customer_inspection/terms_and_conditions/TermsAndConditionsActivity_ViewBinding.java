/*
 * Binds the terms screen's views into TermsAndConditionsActivity fields and attaches click
 * listeners to the acceptance row and the checkbox, keeping both views so that unbind can detach
 * them. The constructor must run before the activity uses those fields. unbind clears every field
 * once, and a second unbind throws.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.feature.orders.widget.ScrollBottomAwareScrollView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.ActivityClickListener;

/**
 * {@linkplain TermsAndConditionsActivity} view adapter class.
 */
public class TermsAndConditionsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; used to detect a repeated unbind.
     */
    public TermsAndConditionsActivity target;
    /**
     * Held only so that unbind can remove the listener set on it.
     */
    public View acceptTermsLayoutView;
    public View acceptTermsCheckBoxView;

    public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup fails if the id is missing from the layout or has the wrong type, so a
        // layout change shows up here rather than as a later null.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
        target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.button_try_again, "field 'tryAgainButton'", Button.class);
        target.carrierNameView = Utils.findRequiredViewAsType(source, R.id.text_view_carrier_name, "field 'carrierNameView'", TextView.class);
        target.termsAndConditionsView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsView'", TextView.class);
        target.tacLayout = Utils.findRequiredViewAsType(source, R.id.layout_terms_and_conditions, "field 'tacLayout'", ScrollBottomAwareScrollView.class);
        View view;
        // The row is kept as a plain View; the checkbox below is first found as a View, so the
        // same reference can carry the listener and is then cast to CheckBox.
        view = Utils.findRequiredView(source, R.id.layout_accept_terms_and_conditions, "field 'acceptTermsAndConditionsLayout' and method 'onAcceptTermsAndConditionsLayoutClick'");
        target.acceptTermsAndConditionsLayout = view;
        acceptTermsLayoutView = view;
        view.setOnClickListener(new ActivityClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.check_box_accept_terms_and_conditions, "field 'acceptTermsAndConditionsView' and method 'onAcceptTermsAndConditionsClick'");
        target.acceptTermsAndConditionsView = Utils.castView(view, R.id.check_box_accept_terms_and_conditions, "field 'acceptTermsAndConditionsView'", CheckBox.class);
        acceptTermsCheckBoxView = view;
        view.setOnClickListener(new ActivityClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        TermsAndConditionsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind throw.
        this.target = null;
        target.loadingView = null;
        target.tryAgainButton = null;
        target.carrierNameView = null;
        target.termsAndConditionsView = null;
        target.tacLayout = null;
        target.acceptTermsAndConditionsLayout = null;
        target.acceptTermsAndConditionsView = null;
        // Listeners are removed so the detached views no longer reference the activity through
        // them.
        acceptTermsLayoutView.setOnClickListener(null);
        acceptTermsLayoutView = null;
        acceptTermsCheckBoxView.setOnClickListener(null);
        acceptTermsCheckBoxView = null;
        super.unbind();
    }
}
