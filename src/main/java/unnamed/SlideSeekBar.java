package unnamed;

import android.content.Context;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zaltatia.epod.module_presentation.widgets.slidebutton.SlideButton;

/**
 * The track of a SlideButton: the button's icon follows the progress, a slide that is let go
 * before the end springs back, and one that reaches the end clicks the button.
 */
public final class SlideSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    public final SlideButton slideButton;

    public SlideSeekBar(SlideButton slideButton, Context context) {
        super(context);
        this.slideButton = slideButton;
        setMax(100);
        setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float travel = getWidth() - slideButton.iconView.getWidth();
        slideButton.iconView.setTranslationX(travel * progress / getMax());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (getProgress() >= getMax()) {
            sendEvent();
        } else {
            setProgress(0);
        }
    }

    /** The slide is complete: the button is clicked. */
    public void sendEvent() {
        slideButton.performClick();
    }
}
