/*
 * Handles each tap on an area, type or severity item in the attribute pager and writes its code
 * into the fragment's in-progress damage. Area and type picks schedule a 200 ms delayed step to
 * the next attribute page; a severity pick stays on its page. Once all three attributes are set,
 * it checks the damage against the earlier and the new lists. It shows the add button for a new
 * combination, or hides the button and opens an "already marked" dialog for a duplicate.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.util.Collections;

import unnamed.Checks;
import unnamed.DialogFactory2;
import androidx.appcompat.app.AlertDialog;

public final class AttributeSelectionHandler {

    public final SelectISDIDamagesFragment fragment;

    public AttributeSelectionHandler(SelectISDIDamagesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The attribute's class decides which field is set, and anything that is neither an area nor a
     * type attribute is treated as a severity.
     */
    public final void onAttributeSelected(ISDIDamage.ISDIDamageAttribute attribute) {
        SelectISDIDamagesFragment fragment = this.fragment;
        if (attribute instanceof ISDIDamage.ISDIDamageAreaAttribute) {
            fragment.currentDamage.setArea(attribute.getCode());
            // The 200 ms delay lets the tap register on the current page before the pager moves on
            // to the TYPE page.
            fragment.damageAttributesViewPager.postDelayed(new AdvanceToTypeRunnable(fragment), 200);
            // Only the area changes what the sketches show, so only this branch redraws them.
            fragment.refreshSketchImages();
        } else if (attribute instanceof ISDIDamage.ISDIDamageTypeAttribute) {
            fragment.currentDamage.setType(attribute.getCode());
            fragment.damageAttributesViewPager.postDelayed(new AdvanceToSeverityRunnable(fragment), 200);
        } else {

            // Severity codes of 3 and up warn only when processType is 1; a code of 2, or any
            // other process type, skips the dialog and just records the severity.
            if (attribute.getCode() >= 3 && fragment.processType == 1) {
                fragment.currentDialog = DialogFactory2.createInfoDialog("Warning", "This vehicle has a severe damage. Please contact your company immediately.", fragment.requireContext(), "OK");
                fragment.currentDialog.show();
            }
            Checks.showView(fragment.severityDoneStatusView, null);
            fragment.currentDamage.setSeverity(attribute.getCode());
        }

        // The add button and the duplicate check matter only once area, type and severity are all
        // set.
        if (fragment.currentDamage.areAllAttributesSelected()) {
            // currentDamage is itself an element of selectedDamages, so a count of 1 there is the
            // damage itself. A count above 1 means an equal damage was already added in this
            // dialog, and any equal entry among the earlier damages also counts as a duplicate.
            boolean duplicate = Collections.frequency(fragment.previouslySelectedDamages, fragment.currentDamage) != 0 || Collections.frequency(fragment.selectedDamages, fragment.currentDamage) > 1;
            // The visibility checks avoid showing a button that is already visible or hiding one
            // that is already hidden.
            if (!duplicate && fragment.addDamageButton.getVisibility() != View.VISIBLE) {
                Checks.showView(fragment.addDamageButton, null);
            } else if (duplicate && fragment.addDamageButton.getVisibility() == View.VISIBLE) {
                Checks.hideView(null, fragment.addDamageButton);
            }
            if (duplicate) {
                // Any open dialog, such as the severe damage warning opened just above, is
                // dismissed first so that the duplicate notice replaces it.
                AlertDialog previousDialog = fragment.currentDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                    fragment.currentDialog = null;
                }
                FragmentActivity activity = fragment.getActivity();
                fragment.currentDialog = DialogFactory2.createInfoDialog(fragment.getString(R.string.damage_already_marked), null, activity, fragment.getString(R.string.dialog_button_text_ok));
                fragment.currentDialog.show();
            }
        }
    }
}
