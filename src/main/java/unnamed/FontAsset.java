package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.DialogDamageChooser;

/**
 * The damage chooser's row listener (PhotoListAdapter mode 0, DamageItemClickListener): the tapped
 * damage ("D - Dented") is counted in the user's statistics, its code ("D") becomes the dialog's
 * choice, and the dialog closes, which reports the choice to its host.
 */
public final class FontAsset {
    public final DialogDamageChooser dialog;

    public FontAsset(DialogDamageChooser dialog) {
        this.dialog = dialog;
    }

    public void onDamageClicked(String damage, String[] parts) {
        dialog.userStatistics.setDamageMarked(damage);
        dialog.selectedDamage = parts[0];
        dialog.dismiss();
    }
}
