/*
 * Renders one step of an add-or-edit damage flow inside a full-size layout scope, choosing the
 * step from the stored AddEditDamageState. Composition calls invoke with the scope, the composer
 * and a changed bit mask. Each stored callback goes to the step content that uses it: the side,
 * description and photo callbacks only to their own steps, and the confirm, cancel and dismiss
 * callbacks only to the confirmation step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.material.Colors;
import androidx.compose.ui.layout.LayoutModifier;

public final class DamageStepContentLambda implements ThreeArgFunction {
    public final AddEditDamageState damageState;
    public final OneArgFunction onSideSelected;
    public final OneArgFunction onDescriptionChanged;
    public final NoArgFunction onTakePhoto;
    public final OneArgFunction onPhotoClick;
    public final OneArgFunction onPhotoRemove;
    public final NoArgFunction onConfirm;
    public final OneArgFunction onCancel;
    public final OneArgFunction onDismiss;

    public DamageStepContentLambda(AddEditDamageState damageState, OneArgFunction onSideSelected, OneArgFunction onDescriptionChanged,
            NoArgFunction onTakePhoto, OneArgFunction onPhotoClick, OneArgFunction onPhotoRemove, NoArgFunction onConfirm,
            OneArgFunction onCancel, OneArgFunction onDismiss) {
        this.damageState = damageState;
        this.onSideSelected = onSideSelected;
        this.onDescriptionChanged = onDescriptionChanged;
        this.onTakePhoto = onTakePhoto;
        this.onPhotoClick = onPhotoClick;
        this.onPhotoRemove = onPhotoRemove;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        FullSizeLayoutScope scope = (FullSizeLayoutScope) receiver;
        ComposerApi composer = (ComposerApi) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TabletableFullSizeLayout");
        androidx.compose.runtime.d composerImpl;
        // When bits 1 and 2 of changed (mask 6) are clear, they are filled with 4 if g(scope) is
        // true and with 2 otherwise. Q() is called instead of building content only when the
        // result masked with 0x13 equals 18 and D() is true. For example, changed 18 keeps its
        // value because 18 & 6 is 2, and 18 & 0x13 is 18, so D() decides. Changed 0 with g true
        // becomes 4, which masks to 0, so content is always built.
        if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.d) composer).g(scope) ? 4 : 2) : changed) & 0x13)
                == 18 && (composerImpl = (androidx.compose.runtime.d) composer).D()) {
            composerImpl.Q();
        } else {
            AddEditDamageState state = this.damageState;
            int ordinal = state.step.ordinal();
            OtherTypeDamage damage = state.damage;
            // Step ordinal 0 shows side selection, 1 the description step and 2 the confirmation
            // step. Each branch sits between W with its own integer and q(false), and an unmatched
            // ordinal makes the same pair of calls before throwing NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        androidx.compose.runtime.d stepComposer = (androidx.compose.runtime.d) composer;
                        stepComposer.W(1123197327);
                        stepComposer.q(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    androidx.compose.runtime.d stepComposer = (androidx.compose.runtime.d) composer;
                    stepComposer.W(1123236838);
                    ConfirmationStep.Content(onConfirm, onCancel, onDismiss, stepComposer, 0);
                    stepComposer.q(false);
                } else {
                    androidx.compose.runtime.d stepComposer = (androidx.compose.runtime.d) composer;
                    stepComposer.W(459611519);
                    String description = damage.getDescription();
                    File photoFile = damage.getPhotoFile();
                    NoArgFunction takePhoto = this.onTakePhoto;
                    com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.DamageSteps.DescriptionStep(description,
                            this.onDescriptionChanged, photoFile, takePhoto, onPhotoClick, this.onPhotoRemove, stepComposer, 0);
                    // The description step also builds a separate label modifier. It starts from
                    // the scope aligned with Alignments.LABEL_ALIGNMENT, shifted by 0 and -16, and
                    // then goes through further modifier calls with the label background colour
                    // and a rounded-corner shape of 40.
                    LayoutModifier labelModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.v(androidx.compose.foundation.layout.a.j(scope.align(ModifierRoot.EMPTY,
                            Alignments.LABEL_ALIGNMENT), 0, -(float) 16), 3), ColorPalette.LABEL_BACKGROUND, Shapes.roundedCorner(40)), 8);
                    long fontSize = TextUnits.sp(12);
                    FontWeightOption fontWeight = FontWeightOption.LABEL_WEIGHT;
                    long textColor = Colors.LABEL_TEXT_COLOR;
                    // The label text is fixed and is styled through a TextStyleSpec with a 12 sp
                    // font size, LABEL_WEIGHT and LABEL_TEXT_COLOR.
                    androidx.compose.material.J.b("Describe the damage", labelModifier, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, new TextStyleSpec(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440), stepComposer, 6, 0, 65532);
                    stepComposer.q(false);
                }
            } else {
                androidx.compose.runtime.d stepComposer = (androidx.compose.runtime.d) composer;
                stepComposer.W(1123197761);
                SideSelectionStep.Content(damage.getSide(), onSideSelected, stepComposer, 0);
                stepComposer.q(false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
