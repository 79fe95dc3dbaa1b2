package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel picker of labels. The picked index is the position in the labels given; the picker
 * reports its scrolling and each index picked.
 */
public class NumberPickerView extends NumberPicker {

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    public interface OnValueChangeListenerRelativeToRaw {
        void onValueChangeRelativeToRaw(NumberPickerView picker, int oldPickedIndex, int newPickedIndex, String[] displayedValues);
    }

    private float friction;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these labels; the picker's range is set to them afterwards. */
    public void setDisplayedValuesWithRef(String[] values) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    /** How fast a fling slows down. */
    public void setFriction(float friction) {
        this.friction = friction;
    }

    public int getPickedIndexRelativeToRaw() {
        return getValue() - getMinValue();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        super.setOnScrollListener((view, scrollState) -> listener.onScrollStateChange(this, scrollState));
    }

    public void setOnValueChangedListenerRelativeToRaw(OnValueChangeListenerRelativeToRaw listener) {
        setOnValueChangedListener((picker, oldVal, newVal) ->
                listener.onValueChangeRelativeToRaw(this, oldVal - getMinValue(), newVal - getMinValue(), getDisplayedValues()));
    }
}
