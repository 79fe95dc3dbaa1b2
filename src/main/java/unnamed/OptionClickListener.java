package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.FancySwitch;

/** A tap on one of FancySwitch's two options selects it and reports its index to the switch's observers. */
public final class OptionClickListener implements View.OnClickListener {
    public final FancySwitch fancySwitch;
    public final int optionIndex;

    public OptionClickListener(FancySwitch fancySwitch, int optionIndex) {
        this.fancySwitch = fancySwitch;
        this.optionIndex = optionIndex;
    }

    @Override
    public void onClick(View view) {
        fancySwitch.setSelectedOptionIndex(optionIndex);
        fancySwitch.selectionEvents.onNext(optionIndex);
    }
}
