/*
 * Supplies the content lambda for the add/edit damage screen. Given a toolbar scope, a composer
 * and change flags, it either skips the group or renders the activity's
 * AIInspectionAddEditDamageScreen. The screen gets the activity's view model, a back callback
 * bound to the view model's goToPrevStep, and a RevertFileEditsAction for the same activity. Both
 * callbacks are cached in the composition, so recompositions pass the same instances while their
 * key objects stay the same.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import unnamed.EmptySlot;
import unnamed.FunctionRef;
import unnamed.KotlinUnit;
import unnamed.NoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThreeArgFunction;
import unnamed.ToolbarScope;
import unnamed.UiComposer;

public final class AddEditDamageContent implements ThreeArgFunction {
    public final AIInspectionAddEditDamageActivity activity;

    public AddEditDamageContent(AIInspectionAddEditDamageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ToolbarScope scope = (ToolbarScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TabletableFullSizeLayout");

        // Skipping is considered only when bit 0 is clear and bit 4 is set. Flags 16 give 16 & 17
        // = 16 and may skip, while 17 gives 17 and always recomposes. Even then the composer must
        // report skipping before the group is left as last composed.
        if ((changedFlags & 17) == 16) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return KotlinUnit.instance;
            }
        }

        int stability = AIInspectionAddEditDamageActivity.STABILITY;
        AIInspectionAddEditDamageActivity activity = this.activity;
        AddEditDamageViewModel viewModel = activity.getViewModel();

        final AddEditDamageViewModel instance = activity.getViewModel();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Group key 5004770 frames the remembered back callback, so the start and end calls must
        // stay paired around the slot read and write.
        composerImpl.startReplaceGroup(5004770);
        boolean viewModelChanged = composerImpl.changed(instance);
        Object remembered = composerImpl.rememberedValue();
        EmptySlot empty = Composer.Companion.getEmpty();
        // The goToPrevStep reference is rebuilt when the view model differs from the one last
        // recorded or the slot is empty on first composition. Otherwise the stored reference is
        // reused, giving the screen a stable callback.
        if (viewModelChanged || remembered == empty) {
            remembered = new AIInspectionAddEditDamageActivity$onCreate$1$1$1$1$1(instance, "goToPrevStep", 0, "goToPrevStep()V", 0, AddEditDamageViewModel.class);
            composerImpl.updateRememberedValue(remembered);
        }

        FunctionRef hRef = (FunctionRef) remembered;
        composerImpl.endReplaceGroup();

        NoArgFunction clickHolder = (NoArgFunction) hRef;
        composerImpl.startReplaceGroup(5004770);
        boolean activityChanged = composerImpl.changedInstance(activity);
        remembered = composerImpl.rememberedValue();

        // This slot is keyed on the activity instance, so a new RevertFileEditsAction is built
        // only for a different activity object or an empty slot.
        if (activityChanged || remembered == empty) {
            remembered = new RevertFileEditsAction(activity);
            composerImpl.updateRememberedValue(remembered);
        }

        NoArgFunction revertAction = (NoArgFunction) remembered;
        composerImpl.endReplaceGroup();

        activity.AIInspectionAddEditDamageScreen(viewModel, clickHolder, revertAction, composerImpl, 0);

        return KotlinUnit.instance;
    }

}
