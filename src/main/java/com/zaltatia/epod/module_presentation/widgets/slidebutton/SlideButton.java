/*
 * A slide-to-confirm control built from plain views. A fixed-height track holds a shimmering title
 * label under a SlideSeekBar whose own thumb and track are hidden, and a separate icon view sits
 * on top at the left edge and serves as the visible thumb. The current SlideButtonOptions drive
 * every colour, text and drawable through applyOptions, which runs once in the constructor and
 * again on each setSlideButtonOptions call. setAlpha and setEnabled push their values down to the
 * child views. Once the first layout is done, a posted check calls slider.sendEvent if the icon
 * already sits at or past the right end of the track.
 */
package com.zaltatia.epod.module_presentation.widgets.slidebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cars.ship.epod.mobile.R;

import unnamed.AppUtils2;
import androidx.core.content.ContextCompat;
import unnamed.DefaultSlideButtonOptions;
import androidx.core.content.res.ResourcesCompat;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import unnamed.SlideButtonOptions;
import unnamed.SlideSeekBar;

public class SlideButton extends FrameLayout {

    /**
     * Options that applyOptions reads; replace them through setSlideButtonOptions so the change is
     * shown right away.
     */
    public @NonNull
    SlideButtonOptions slideButtonOptions;
    public boolean touchLocked;

    public final FrameLayout thumbContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleLabel;
    /**
     * The seek bar gets a reference to this button as well as the context.
     */
    public final SlideSeekBar slider;
    public final ImageView iconView;

    public SlideButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        slideButtonOptions = new DefaultSlideButtonOptions();
        touchLocked = false;
        thumbContainer = new FrameLayout(getContext());
        shimmerLayout = new ShimmerFrameLayout(getContext());
        titleLabel = new TextView(getContext());
        slider = new SlideSeekBar(this,getContext());
        iconView = new ImageView(getContext());

        setPadding(0, 0, 0, 0);
        int maxWidth = getResources().getInteger(R.integer.main_slider_width);
        // A resource value of -1 equals LayoutParams.MATCH_PARENT, so it is kept as that sentinel;
        // any other value is treated as dp and converted.
        if (maxWidth != -1) {
            maxWidth = AppUtils2.dpToPixelsInt(maxWidth);
        }
        // One params object, 44dp high and centred, is shared by the track, slider, shimmer, label
        // and the button itself, so all of them get the same width and height.
        LayoutParams params = new LayoutParams(
                maxWidth,
                AppUtils2.dpToPixelsInt(44));
        params.gravity = Gravity.CENTER;
        thumbContainer.setLayoutParams(params);
        slider.setLayoutParams(params);
        shimmerLayout.setLayoutParams(params);
        titleLabel.setLayoutParams(params);
        setLayoutParams(params);
        // The icon is 46dp square, slightly taller than the 44dp track, and sits vertically
        // centred at the left.
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                AppUtils2.dpToPixelsInt(46),
                AppUtils2.dpToPixelsInt(46));
        iconParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(iconParams);
        // Elevation draws the icon above the track; applyOptions later raises it to 8dp.
        iconView.setElevation(AppUtils2.dpToPixelsInt(6));
        iconView.setPadding(0, 0, 0, 0);
        iconView.setAdjustViewBounds(true);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The seek bar's own progress, background and thumb tint are cleared so that only the icon
        // and the label show.
        slider.setProgressDrawable(null);
        slider.setBackground(null);
        slider.setThumbTintList(null);

        // The label lives inside the shimmer layout so that the highlight sweeps across the text.
        shimmerLayout.addView(titleLabel);
        shimmerLayout.setShimmer(new Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.7f)
                .setDuration(3000)
                .build());
        shimmerLayout.startShimmer();
        titleLabel.setGravity(Gravity.CENTER);

        // Child order sets the z-order: the shimmer label first, the slider over it, and the icon
        // added last on top of the track.
        thumbContainer.addView(shimmerLayout);
        thumbContainer.addView(slider);
        addView(thumbContainer);
        addView(iconView);
        int finalMaxWidth = maxWidth;
        // Posted so that it runs after layout, when getWidth and getX hold real values. Example: a
        // track of 300px and an icon 46px wide give rightBound 254, so an icon already at x ≥ 254
        // fires sendEvent.
        iconView.post(()-> {
            float thumbWidth = iconView.getWidth();
            float rightBound = finalMaxWidth - thumbWidth;
            if (iconView.getX() >= rightBound) {
                slider.sendEvent();
            }
        });

        // Must run after every child exists, because it touches all of them.
        applyOptions();
    }

    public final void applyOptions() {

        // Apply title label options
        titleLabel.setTextColor(ContextCompat.getColor(getContext(), slideButtonOptions.textColor));
        // textSize is read as raw pixels, not sp.
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, slideButtonOptions.textSize);
        titleLabel.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));
        // The label is detached and re-added around the text change while the shimmer is stopped.
        // The shimmer then restarts unconditionally, even if the button is currently disabled.
        shimmerLayout.stopShimmer();
        shimmerLayout.removeView(titleLabel);
        titleLabel.setText(slideButtonOptions.text);
        shimmerLayout.addView(titleLabel);
        shimmerLayout.startShimmer();

        // The icon view replaces the seek bar thumb, so the thumb drawable is removed.
        slider.setThumb(null);
        iconView.setImageDrawable(ContextCompat.getDrawable(getContext() ,slideButtonOptions.thumbDrawable));
        iconView.setElevation(AppUtils2.dpToPixelsInt(8));

        thumbContainer.setBackgroundResource(slideButtonOptions.backgroundDrawable);
        // A backgroundColor of 0 means "no colour resource". Passing id 0 to getColor would throw,
        // so the background is cleared instead.
        if(slideButtonOptions.backgroundColor==0) {
            setBackground(null);
        } else {
            setBackgroundColor(ContextCompat.getColor(getContext() ,slideButtonOptions.backgroundColor));
        }

        slider.setThumbOffset(0);

        requestLayout();

    }

    public SlideButtonOptions getSlideButtonOptions(){
        return slideButtonOptions;
    }

    @Override
    public void setAlpha(float alpha){
        super.setAlpha(alpha);
        // The value is pushed explicitly to the label, slider and track. The icon gets no direct
        // call.
        titleLabel.setAlpha(alpha);
        slider.setAlpha(alpha);
        thumbContainer.setAlpha(alpha);
    }

    @Override
    public void setEnabled(boolean isEnabled){
        // Android does not pass the enabled state down to children, so each one is set by hand,
        // and the shimmer animates only while the button is enabled.
        super.setEnabled(isEnabled);
        titleLabel.setEnabled(isEnabled);
        slider.setEnabled(isEnabled);
        thumbContainer.setEnabled(isEnabled);
        if(isEnabled)
            shimmerLayout.startShimmer();
        else shimmerLayout.stopShimmer();
    }

    public void setSlideButtonOptions(@NonNull SlideButtonOptions slideButtonOptions){
        this.slideButtonOptions=slideButtonOptions;
        applyOptions();
    }

}
