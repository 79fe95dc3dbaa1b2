/*
 * Each invocation starts one coroutine in the given scope, built around the shared dialog state,
 * and then sets the handled flag to true. The action code decides which block runs: codes 0 and 1
 * run the two instant-book blocks, and 2 or any other value runs one of the offer-dialog blocks.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs;

import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.MutableState2;
import unnamed.ScopeWrapper;
import unnamed.YU;
import unnamed.uX;

/**
 * Button handler shared by the instant book and offer dialogs; {@code action} selects the button.
 */
public final class DialogButtonAction implements uX {
    /**
     * 0 and 1 belong to the instant book dialog; 2 and every other value belong to the offer
     * dialog.
     */
    public final int action;
    public final ScopeWrapper scope;
    public final YU dialogState;
    public final MutableState2 handled;

    public DialogButtonAction(ScopeWrapper scope, YU dialogState, MutableState2 handled, int action) {
        this.action = action;
        this.scope = scope;
        this.dialogState = dialogState;
        this.handled = handled;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                LoadboardInstantBookDialog$Content$2$3$1$1 block = new LoadboardInstantBookDialog$Content$2$3$1$1(this.dialogState, null);
                ColorConverter.launch(scope, null, null, block, 3);
                Boolean b = Boolean.TRUE;
                // handled becomes true as soon as the coroutine is launched, without waiting for
                // its block, so the flag does not mean that the dialog work has finished.
                handled.setValue(b);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                LoadboardInstantBookDialog$Content$2$4$1$1 block = new LoadboardInstantBookDialog$Content$2$4$1$1(this.dialogState, null);
                ColorConverter.launch(scope, null, null, block, 3);
                Boolean b = Boolean.TRUE;
                handled.setValue(b);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                LoadboardOfferDialog$Content$2$4$1$1 block = new LoadboardOfferDialog$Content$2$4$1$1(this.dialogState, null);
                ColorConverter.launch(scope, null, null, block, 3);
                Boolean b = Boolean.TRUE;
                handled.setValue(b);
                return KotlinUnit.INSTANCE;
            }
            // The default branch catches 3 and any unexpected code, so an out-of-range action
            // still runs the last offer block and sets handled.
            default: {
                LoadboardOfferDialog$Content$2$5$1$1 block = new LoadboardOfferDialog$Content$2$5$1$1(this.dialogState, null);
                ColorConverter.launch(scope, null, null, block, 3);
                Boolean b = Boolean.TRUE;
                handled.setValue(b);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
