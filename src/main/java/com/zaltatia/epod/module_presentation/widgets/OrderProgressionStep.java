/*
 * Abstract LinearLayout subclass whose only member is a protected no-argument constructor.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.widget.LinearLayout;

abstract class OrderProgressionStep extends LinearLayout {

    protected OrderProgressionStep() {
        super(null);
    }
}
