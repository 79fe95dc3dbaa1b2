package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.DialogDamageChooser;

/**
 * Debounced click of the damage chooser dialog's cancel button, bound by its ViewBinding.
 */
public final class BindingClickListener extends DebouncingOnClickListener {
    public final DialogDamageChooser dialog;

    public BindingClickListener(DialogDamageChooser dialog, int tapIndex) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onButtonCancelClick();
    }
}
