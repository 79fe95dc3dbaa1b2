/*
 * Adapts the activity's loading indicator to a Kotlin two-argument callback: the first argument is
 * the loading flag, and the second is the message shown while loading.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files;

import kotlin.jvm.functions.Function2;

/**
 * Shows or hides the loading indicator of the activity.
 */
public final class LoadingStateHandler implements Function2 {
    public final OrderFilesActivity activity;

    public LoadingStateHandler(OrderFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Precondition: o is a non-null Boolean and o2 is a String or null; other types throw
        // ClassCastException, and a null flag throws on unboxing.
        boolean isLoading = (Boolean) o;
        String message = (String) o2;

        if (isLoading) {
            if (activity.loadingView != null)
                activity.loadingView.showMessage(message);
        } else {
            if (activity.loadingView != null)
                activity.loadingView.hide();
        }

        // Returns null where Kotlin expects Unit.
        return null;
    }
}
