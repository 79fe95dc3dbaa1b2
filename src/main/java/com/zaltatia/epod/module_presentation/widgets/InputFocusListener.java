/*
 * Handles focus changes on an InputField: animates the hint update for the new focus state, then
 * forwards the same event to the field's custom focus listener when one is set.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.transition.TransitionManager;
import android.view.View;

public final class InputFocusListener implements View.OnFocusChangeListener {

    public final InputField inputField;

    public InputFocusListener(InputField inputField) {
        this.inputField = inputField;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InputField inputField = this.inputField;
        // Started before the hint update so that the layout change it causes is animated.
        TransitionManager.beginDelayedTransition(inputField.inputLayout);
        inputField.updateHintVisibility(hasFocus);
        View.OnFocusChangeListener onFocusChangeListener = inputField.customFocusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }
}
