package com.zaltatia.epod.module_presentation.widgets.AVLoadingIndicatorView.indicator;

import android.animation.Animator;
import android.view.View;

import java.util.List;

/**
 * Drives the loading indicator's dots: the scale of each dot, the view they are drawn in and the
 * animators that change the scales.
 */
public final class BaseIndicatorController {

    /** What the indicator's animation is to do. */
    public enum AnimStatus {
        START, END, CANCEL
    }

    public final int kind;
    /** The scale of each dot (float[]). */
    public Object scales;
    /** The view the dots are drawn in. */
    public View target;
    /** The running animators, once the indicator was first laid out. */
    public List animators;

    public BaseIndicatorController(int kind) {
        this.kind = kind;
    }

    /** Starts, ends or cancels every animator; nothing happens before the first layout. */
    public void setAnimStatus(AnimStatus status) {
        if (animators == null) {
            return;
        }
        for (Object item : animators) {
            Animator animator = (Animator) item;
            boolean running = animator.isRunning();
            switch (status) {
                case START:
                    if (!running) {
                        animator.start();
                    }
                    break;
                case END:
                    if (running) {
                        animator.end();
                    }
                    break;
                case CANCEL:
                    if (running) {
                        animator.cancel();
                    }
                    break;
            }
        }
    }
}
