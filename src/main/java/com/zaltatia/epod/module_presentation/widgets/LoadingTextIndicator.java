/*
 * Full-area overlay showing a loading indicator with a message. Both constructors inflate the
 * layout into this frame and look up the three children. showMessage sets the text, makes the
 * frame visible and fades the indicator in, while hide removes the frame from layout and resets
 * the indicator's alpha so the next show fades in again.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.AVLoadingIndicatorView.AVLoadingIndicatorView;

import androidx.core.content.ContextCompat;

public class LoadingTextIndicator extends FrameLayout {

    public AVLoadingIndicatorView loadingIndicator;
    public TextView loadingMessage;
    public View parentLayout;

    public LoadingTextIndicator(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public LoadingTextIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_text_indicator, this);
        parentLayout = root.findViewById(R.id.parent_layout);
        loadingIndicator = root.findViewById(R.id.loading_indicator);
        loadingMessage = root.findViewById(R.id.loading_message);

        // Being clickable lets the overlay consume touches instead of passing them to views
        // beneath it.
        setClickable(true);
        setFocusable(true);
    }

    public final void hide() {
        setVisibility(GONE);
        loadingIndicator.setAlpha(0);
    }

    /** The same as showMessage. */
    public final void show(String text) {
        showMessage(text);
    }

    public final void showMessage(String text) {
        loadingMessage.setText(text);

        setVisibility(View.VISIBLE);
        // With a single value the animator runs from the indicator's current alpha to 1 over 300
        // ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(loadingIndicator, "alpha", 1);
        animator.setDuration(300);
        animator.start();
    }


    /**
     * Both setters style the inner parent layout rather than this frame, and take a resource ID
     * instead of a Drawable.
     */
    public void setBackground(int res) {
        parentLayout.setBackgroundResource(res);
    }

    public void setBackgroundDrawable(int resId) {
        parentLayout.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }
}
