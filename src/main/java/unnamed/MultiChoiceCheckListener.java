package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/** A choice of the fancy dialog's list: it is kept as the selected one and the primary button becomes usable. */
public final class MultiChoiceCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FancyDialogFragment dialog;

    public MultiChoiceCheckListener(FancyDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton checked = group.findViewById(checkedId);
        dialog.selectedChoice = checked == null ? null : checked.getText().toString();
        dialog.getPrimaryButton().setEnabled(checked != null);
        dialog.getPrimaryButton().setAlpha(checked != null ? 1.0f : 0.6f);
    }
}
