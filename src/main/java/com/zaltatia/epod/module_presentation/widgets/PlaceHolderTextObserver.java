/*
 * Rx callback that receives a field's text. It shows the InputField's placeholder while the text
 * is null or empty, and hides the placeholder view as soon as there is any text.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.text.TextUtils;

import rx.functions.Action1;
import unnamed.CommonExtensionsKt;

public final class PlaceHolderTextObserver implements Action1 {

    public final InputField inputField;

    public PlaceHolderTextObserver(InputField inputField) {
        this.inputField = inputField;
    }

    @Override
    public final void call(Object obj) {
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
