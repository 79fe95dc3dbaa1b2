/*
 * Forwards debounced clicks to one of three handlers on the damage-selection fragment, chosen by
 * action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.SelectISDIDamagesFragment;

public final class SelectDamagesClickListener extends DebouncingOnClickListener {
    public final int action;
    public final SelectISDIDamagesFragment fragment;

    public SelectDamagesClickListener(SelectISDIDamagesFragment selectISDIDamagesFragment, int i) {
        super();
        this.action = i;
        this.fragment = selectISDIDamagesFragment;
    }

    @Override
    public final void doClick(View view) {
        // Action 0 calls onButtonAddClick, 1 calls onDamagesCounterClick, and any other value
        // falls through to onButtonCancelClick.
        switch (this.action) {
            case 0:
                this.fragment.onButtonAddClick();
                return;
            case 1:
                this.fragment.onDamagesCounterClick();
                return;
            default:
                this.fragment.onButtonCancelClick();
                return;
        }
    }
}
