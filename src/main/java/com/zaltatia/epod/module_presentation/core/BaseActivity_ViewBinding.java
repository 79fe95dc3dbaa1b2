/*
 * Binds BaseActivity's four submit-area views through ButterKnife: the constructor finds them in
 * source and stores them on the target, and unbind sets them back to null. Every lookup is
 * optional, so a layout without one of these views leaves that field null instead of failing the
 * bind.
 */
package com.zaltatia.epod.module_presentation.core;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.slidebutton.SlideButton;

public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity target5;

    @UiThread public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target5 = target;

        target.submitButtonWrapper = source.findViewById(R.id.button_submit_wrapper);
        target.submitButton = Utils.findOptionalViewAsType(source, R.id.button_submit, "field 'submitButton'", SlideButton.class);
        target.submitButton2 = Utils.findOptionalViewAsType(source, R.id.button_submit_2, "field 'submitButton2'", Button.class);
        target.submitButtonBottomMessage = Utils.findOptionalViewAsType(source, R.id.bottom_message, "field 'submitButtonBottomMessage'", TextView.class);
    }

    @CallSuper @Override public void unbind() {
        BaseActivity target = this.target5;
        // A second unbind throws, because the first one clears target5.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target5 = null;

        target.submitButtonWrapper = null;
        target.submitButton = null;
        target.submitButton2 = null;
        target.submitButtonBottomMessage = null;
    }
}
