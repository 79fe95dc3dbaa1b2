/*
 * Runs the caption row under a Material TextInputLayout, where an error view and a helper view
 * take turns in one shared slot. Caption states are 0 (nothing), 1 (helper) and 2 (error), and
 * getCaptionView maps them to views. addCaptionView and removeCaptionView build the row on first
 * use and hide it again when it is empty. setCaptionState moves between states either at once or
 * through a cross-fade built by createCaptionAnimators. refreshCaption recomputes the target from
 * the error settings while the helper is showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TextInputHelperManager
{
    public AnimatorSet captionAnimator;
    public CharSequence pendingErrorText;
    public FrameLayout captionFrame;
    public LinearLayout captionLayout;
    public AppCompatTextView errorView;
    public AppCompatTextView helperTextView;
    public ColorStateList helperTextColor;
    public ColorStateList captionTextColor;
    public CharSequence errorText;
    public int errorTextAppearance;
    public int helperTextAppearance;
    public int helperTextColorValue;
    public boolean errorEnabled;
    public boolean helperTextEnabled;
    public final Context context;
    public final TextInputLayout textInputLayout;
    /**
     * How far above its rest position an incoming caption starts before sliding down.
     */
    public final float captionTranslationY;
    public final int showDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator emphasizedDecelerateInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public CharSequence helperText;
    /**
     * Number of caption views currently in the row; reaching 0 hides the row.
     */
    public int captionCount;
    /**
     * Target caption state (0, 1 or 2) that shouldAnimateCaption compares with
     * currentCaptionState.
     */
    public int pendingCaptionState;
    public int currentCaptionState;
    public Typeface captionTypeface;

    public TextInputHelperManager(TextInputLayout textInputLayout)
    {
        context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        captionTranslationY = (float)context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Durations come from the theme's motion attributes, with 217 ms for the slide and 167 ms
        // for each fade when the theme sets none.
        showDuration = CompatUtils.resolveIntAttr(context,
                R.attr.motionDurationShort4, 217);
        fadeInDuration = CompatUtils.resolveIntAttr(context,
                R.attr.motionDurationMedium4, 167);
        fadeOutDuration = CompatUtils.resolveIntAttr(context,
                R.attr.motionDurationShort4, 167);
        emphasizedDecelerateInterpolator = CompatUtils.resolveMotionEasing(
                context, R.attr.motionEasingEmphasizedDecelerateInterpolator,
                Interpolators.EMPHASIZED_DECELERATE);
        fadeInInterpolator = CompatUtils.resolveMotionEasing(context,
                R.attr.motionEasingEmphasizedDecelerateInterpolator,
                Interpolators.LINEAR);
        fadeOutInterpolator = CompatUtils.resolveMotionEasing(context,
                R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    public final void addCaptionView(AppCompatTextView captionView, int index)
    {
        // The first call builds the row: a horizontal layout spanning the text field's width,
        // holding a weight-1 frame that takes all the width left over by other captions.
        if(captionLayout == null && captionFrame == null)
        {
            Context context = this.context;
            captionLayout = new LinearLayout(context);
            captionLayout.setOrientation(LinearLayout.HORIZONTAL);
            final LinearLayout captionLayout = this.captionLayout;
            final TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.addView(captionLayout, -1, -2);
            captionFrame = new FrameLayout(context);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            this.captionLayout.addView(captionFrame, params);
            if(textInputLayout.getEditText() != null) updateCaptionPadding();
        }
        // Indices 0 and 1 are stacked in the shared frame so they occupy the same spot; any other
        // index sits after the frame at its own width.
        if((index == 0 || index == 1))
        {
            captionFrame.setVisibility(View.VISIBLE);
            captionFrame.addView(captionView);
        } else {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            captionLayout.addView(captionView, params);
        }
        captionLayout.setVisibility(View.VISIBLE);
        // Counted so removeCaptionView knows when the row becomes empty.
        captionCount++;
    }

    /**
     * Lines the caption row up with the edit text by copying its start and end padding; in
     * right-to-left contexts fixed dimensions are used instead, and bottom padding is always 0.
     * Does nothing until both the row and the edit text exist.
     */
    public final void updateCaptionPadding()
    {
        if(captionLayout == null) return;
        final TextInputLayout textInputLayout = this.textInputLayout;
        if(textInputLayout.getEditText() == null) return;
        final View editText = textInputLayout.getEditText();
        final Context context = this.context;
        final boolean isRtl = Checks.isRtl(context);
        final View capLayout = captionLayout;
        final WeakHashMap map = AppearanceApplier.STATE_MAP;
        final int start = editText.getPaddingStart();
        final int defStart = (isRtl)
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                :start;
        final int defTop = context.getResources().getDimensionPixelSize(
                R.dimen.material_helper_text_default_padding_top);
        final int top = (isRtl)
                ?context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                : defTop;
        final int end = editText.getPaddingEnd();
        final int defEnd = (isRtl)
                ?context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                :end;
        capLayout.setPaddingRelative(
                defStart,
                top,
                defEnd,
                0
        );
    }

    public final void cancelCaptionAnimator()
    {
        final Animator captionAnimator = this.captionAnimator;
        if(captionAnimator != null) captionAnimator.cancel();
    }

    /**
     * Adds animators for one caption view, whose own state is desiredDisplayedState, during a
     * change from lastDisplayedState to currentDisplayedState. A view that is missing, disabled or
     * neither entering nor leaving gets none. The entering view fades in and the leaving view
     * fades out.
     */
    public final void createCaptionAnimators(ArrayList<Animator> list,
            boolean bool, AppCompatTextView captionTextView,
            int desiredDisplayedState, int lastDisplayedState, int currentDisplayedState)
    {
        if(captionTextView == null || !bool) {
            return;
        } else if(
                currentDisplayedState != desiredDisplayedState
                        && desiredDisplayedState != lastDisplayedState
        ){
            return;
        } else {
            boolean shouldBeShown = currentDisplayedState == desiredDisplayedState;
            float alpha = shouldBeShown?1.0F:0.0F;
            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                    captionTextView, View.ALPHA, new float[]{alpha});
            final int duration = (shouldBeShown)?fadeInDuration:fadeOutDuration;
            alphaAnimator.setDuration(duration);
            final TimeInterpolator interpolator = (shouldBeShown)?
                    fadeInInterpolator : fadeOutInterpolator;
            alphaAnimator.setInterpolator(interpolator);
            // When another caption is being replaced, the fade-in waits fadeOutDuration so the old
            // caption is gone first, and the view also slides down from -captionTranslationY. E.g.
            // from helper to error with default durations, the error view fades in and slides
            // after 167 ms while the helper fades out at once.
            if(currentDisplayedState == desiredDisplayedState && lastDisplayedState != 0) {
                alphaAnimator.setStartDelay(fadeOutDuration);
            }
            list.add(alphaAnimator);
            if(currentDisplayedState == desiredDisplayedState && lastDisplayedState != 0)
            {
                ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(
                        captionTextView, View.TRANSLATION_Y,
                        new float[]{-captionTranslationY, 0.0F});
                translationYAnimator.setDuration(showDuration);
                translationYAnimator.setInterpolator(emphasizedDecelerateInterpolator);
                translationYAnimator.setStartDelay(fadeOutDuration);
                list.add(translationYAnimator);
            }
        }
    }

    /**
     * State 1 is the helper view and 2 the error view; 0 and any other value give null.
     */
    public final TextView getCaptionView(int index)
    {
        if(index != 1) {
            if(index != 2) {
                return null;
            } else {
                return errorView;
            }
        } else {
            return helperTextView;
        }
    }

    /**
     * Drops any pending error text and stops a running animation. While the helper is showing, the
     * target becomes the error if it is enabled with non-empty text, and nothing otherwise; from
     * other states the existing target is kept.
     */
    public final void refreshCaption()
    {
        pendingErrorText = null;
        cancelCaptionAnimator();
        if(currentCaptionState == 1) {
            if(errorEnabled && !TextUtils.isEmpty(errorText))
                pendingCaptionState = 2;
            else
                pendingCaptionState = 0;
        }
        setCaptionState(currentCaptionState, pendingCaptionState,
                shouldAnimateCaption(helperTextView, ""));
    }

    /**
     * Undoes addCaptionView with the same index rule, and does nothing, not even the count change,
     * if the row was never built. GONE on the last removal lets the row take no space.
     */
    public final void removeCaptionView(AppCompatTextView textView, int i)
    {
        if(captionLayout == null) { return; }
        if((i == 0 || i == 1) && captionFrame != null) {
            captionFrame.removeView(textView);
        } else {
            captionLayout.removeView(textView);
        }
        int count = --captionCount;
        View view = captionLayout;
        if(count == 0) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Animates only a laid-out, enabled layout, and only when the target state differs from the
     * current one, the view is missing, or its text differs from the given text.
     */
    public final boolean shouldAnimateCaption(AppCompatTextView textView, CharSequence charSequence)
    {
        final WeakHashMap map = AppearanceApplier.STATE_MAP;
        final TextInputLayout t = textInputLayout;
        return t.isLaidOut()
                && t.isEnabled()
                && (pendingCaptionState != currentCaptionState
                || textView == null
                || !TextUtils.equals(textView.getText(), charSequence));
    }

    public final void setCaptionState(int oldState, int newState, boolean shouldAnimate)
    {
        // Same state: nothing happens, not even the layout calls at the end.
        if(oldState == newState) return;
        if(shouldAnimate)
        {
            AnimatorSet animatorSet = new AnimatorSet();
            // Stored so cancelCaptionAnimator can stop it; currentCaptionState is not set in this
            // branch but is handed, with both views, to CaptionAnimatorListener.
            captionAnimator = animatorSet;
            ArrayList<Animator> list = new ArrayList<>();
            // The error view's own state is 2 and the helper's is 1; each gets animators only if
            // it is entering or leaving.
            createCaptionAnimators(list, errorEnabled, errorView, 2, oldState, newState);
            createCaptionAnimators(list, helperTextEnabled, helperTextView, 1, oldState, newState);
            MainExecutor.playTogether(animatorSet, list);
            final TextView oldCaptionView = getCaptionView(oldState);
            final TextView newCaptionView = getCaptionView(newState);
            animatorSet.addListener(new CaptionAnimatorListener(this, newState, oldCaptionView, oldState, newCaptionView));
            animatorSet.start();
        } else if(oldState != newState) {
            // Without animation the new view shows at full opacity and the old one turns
            // INVISIBLE, keeping its space; leaving the helper state also clears the helper text.
            if(newState != 0) {
                final View captionView = getCaptionView(newState);
                if(captionView != null) {
                    captionView.setVisibility(View.VISIBLE);
                    captionView.setAlpha(1.0F);
                }
            }
            if(oldState != 0) {
                final TextView captionView = getCaptionView(oldState);
                if(captionView != null) {
                    captionView.setVisibility(View.INVISIBLE);
                    if(oldState == 1)
                        captionView.setText(null);
                }
            }
            currentCaptionState = newState;
        }
        // After any real state change, the layout's r, u and x are called, with u receiving the
        // animate flag.
        final TextInputLayout t = textInputLayout;
        t.r();
        t.u(shouldAnimate, false);
        t.x();
    }
}
