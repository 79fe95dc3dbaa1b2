/*
 * Card that inflates its message layout into itself and can play a two-step animation: it grows in
 * from nothing, pauses, then grows further while fading out. The whole sequence is run as one
 * AnimatorSet. A SuccessAnimationListener, built with this view and the caller's callbacks, is
 * attached to that set.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cars.ship.epod.mobile.R;

import unnamed.SuccessAnimationListener;
import unnamed.StateCallbacks;

public class CustomSuccessView extends CardView {

    public final TextView messageView;

    public CustomSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this card passed as root, the layout is attached to the card, so the returned view
        // is the card itself and the message is looked up inside it.
        View rootView = inflater.inflate(R.layout.custom_success_view, this);
        messageView = rootView.findViewById(R.id.success_message);
    }

    public final void playSuccessAnimation(StateCallbacks dismissCallbacks) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator displayAnim, hideAnim;

        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0F, 1F);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0F, 1F);
        // Scales the card from zero to full size on both axes over 400 ms.
        displayAnim = ObjectAnimator.ofPropertyValuesHolder(CustomSuccessView.this, scaleXHolder, scaleYHolder);
        displayAnim.setDuration(400);

        PropertyValuesHolder scaleXHolder2 = PropertyValuesHolder.ofFloat("scaleX", 1F, 1.5F);
        PropertyValuesHolder scaleYHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1F, 1.5F);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1F, 0F);
        hideAnim = ObjectAnimator.ofPropertyValuesHolder(CustomSuccessView.this, scaleXHolder2, scaleYHolder2, alphaHolder);
        hideAnim.setDuration(400);
        // playSequentially starts this animator only after the display step ends, so the delay is
        // a hold at full size. Total run time is 400 + 1200 + 400 = 2000 ms, ending at 1.5x scale
        // and alpha 0.
        hideAnim.setStartDelay(1200);
        // The listener is added to the set, not to either animator, so it observes the complete
        // sequence.
        set.addListener(new SuccessAnimationListener(2, this, dismissCallbacks));
        set.playSequentially(displayAnim, hideAnim);
        set.start();
    }

    public void setSuccessMessage(final String successMsg) {
        // A null message or a missing message view leaves the current text as it is.
        if (successMsg != null && messageView != null) {
            messageView.setText(successMsg);
        }
    }

}
