/*
 * RelativeLayout whose horizontal translation is stored as a fraction of its own width. For
 * example, xFraction 0.5 on a 400px-wide view shifts it 200px. While the width is still 0, only
 * one pre-draw listener is registered, however many times the fraction is set.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.PreDrawDispatcher;

public class SlidingRelativeLayout extends RelativeLayout {

    public float xFraction = 0f;

    /**
     * Null until the first call made before layout; it is kept afterwards, so no second listener
     * is added.
     */
    public PreDrawDispatcher preDrawListener = null;


    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getXFraction() {
        return this.xFraction;
    }


    public void setXFraction(float xFraction) {
        this.xFraction = xFraction;

        // Not laid out yet: apply the translation once the width is known
        if (this.getWidth() == 0) {
            if (this.preDrawListener == null) {
                this.preDrawListener = new PreDrawDispatcher(this, 3);
                this.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
            }
        } else {
            // The fraction is stored even when it is applied at once, so getXFraction can read it
            // back.
            this.setTranslationX(getWidth() * xFraction);
        }


    }
}
