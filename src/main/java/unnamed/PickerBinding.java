/*
 * Holds one date-and-time picker widget, fixed at construction, as this PickerHost's exposed view.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.widgets.singledateandtimepicker.SingleDateAndTimePicker;

public final class PickerBinding implements PickerHost {
    public final SingleDateAndTimePicker picker;

    public PickerBinding(SingleDateAndTimePicker picker) {
        this.picker = picker;
    }
}
