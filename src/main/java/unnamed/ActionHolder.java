package unnamed;

import android.widget.Button;

import com.zaltatia.epod.module_presentation.widgets.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

import kotlin.Lazy;

/**
 * Keeps the dialog fragment passed at construction. The field is final.
 */
public final class ActionHolder implements SingleDateAndTimePicker.OnDateChangedListener {
    public final OffDutyDialogFragment delegate;

    public ActionHolder(OffDutyDialogFragment offDutyDialogFragment) {
        this.delegate = offDutyDialogFragment;
    }

    /**
     * A day was picked in the off-duty dialog's picker: it is kept as the dialog's selected date and
     * the confirm button, disabled and dimmed until then, is enabled.
     */
    @Override
    public void onDateChanged(String displayed, Date date) {
        delegate.selectedDate = date;
        Button confirm = (Button) ((Lazy) delegate.confirmButton$delegate).getValue();
        confirm.setEnabled(true);
        confirm.setAlpha(1f);
    }
}
