package com.zaltatia.epod.module_presentation.widgets;

import android.text.TextUtils;

import unnamed.EventConsumer;
import unnamed.CommonExtensionsKt;

/**
 * Null or empty text shows the placeholder; any other text hides placeholderView.
 */
public final class PlaceHolderTextObserver implements EventConsumer {

    public final InputField inputField;

    public PlaceHolderTextObserver(InputField inputField) {
        this.inputField = inputField;
    }

    @Override
    public final void onEvent(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        int i = InputField.DEFAULT_VALUE;
        InputField inputField = this.inputField;
        if (TextUtils.isEmpty(charSequence)) {
            inputField.showPlaceholder();
            return;
        }
        CommonExtensionsKt.hideView(inputField.placeHolderView);
    }
}
