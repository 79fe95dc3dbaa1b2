/*
 * Receives the new checked value of an offer-dialog option. Only when the value is true does it
 * launch the block chosen by the action code on the dialog state and set handled to true. Action 0
 * picks one block and any other value picks the other.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs;

import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.MutableState2;
import unnamed.ScopeWrapper;
import unnamed.YU;
import unnamed.vX;

/**
 * Toggle handler for the optional items of the offer dialog; {@code action} selects the toggle.
 */
public final class OptionalToggleAction implements vX {
    public final int action;
    public final ScopeWrapper scope;
    public final YU dialogState;
    public final MutableState2 handled;

    public OptionalToggleAction(ScopeWrapper scope, YU dialogState, MutableState2 handled, int action) {
        this.action = action;
        this.scope = scope;
        this.dialogState = dialogState;
        this.handled = handled;
    }

    @Override
    public final Object invoke(Object p0) {
        int action = this.action;
        // The argument is unboxed directly, so a null or non-Boolean value throws here before any
        // branch runs.
        boolean checked = (Boolean) p0;
        switch (action) {
            case 0:
                // Only switching an option on starts work. Switching it off returns Unit without
                // launching anything or touching the handled flag.
                if (checked) {
                    LoadboardOfferDialog$Optionals$1$2$1$1 block = new LoadboardOfferDialog$Optionals$1$2$1$1(this.dialogState, null);
                    ColorConverter.launch(scope, null, null, block, 3);
                    Boolean b = Boolean.TRUE;
                    handled.setValue(b);
                }
                return KotlinUnit.INSTANCE;
            // Any action other than 0 lands here and launches the second optional-item block.
            default:
                if (checked) {
                    LoadboardOfferDialog$Optionals$1$5$1$1 block = new LoadboardOfferDialog$Optionals$1$5$1$1(this.dialogState, null);
                    ColorConverter.launch(scope, null, null, block, 3);
                    Boolean b = Boolean.TRUE;
                    handled.setValue(b);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
