/*
 * Abstract public LinearLayout subclass whose only member is a protected no-argument constructor.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.widget.LinearLayout;

public abstract class OrderProgressionView extends LinearLayout {
    protected OrderProgressionView() {
        super(null);
    }
}
