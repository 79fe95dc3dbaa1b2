/*
 * Draws the add-or-edit damage screen as a Compose column: a top bar from StepContent, then the
 * weighted step body, then a save control and a cancel confirmation when their conditions hold.
 * Screen data arrives in OtherTypeAddEditDamageUiState, and every user action leaves through the
 * callback parameters. The only local state is two remembered Boolean values, viewState and
 * cancelDialogVisible. System back, top-bar back and the cancel action all go through lambdas
 * built around cancelDialogVisible, and the dialog shown while it reads true calls onCancel.
 * StepContent derives a title and bottom padding from state.step and renders the app bar inside a
 * shadowed box.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.OtherTypeAddEditDamageUIState$Step;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.material3.ShapeDefaults;

public abstract class OtherTypeAddEditDamageScreenKt {
    public static final void OtherTypeAddEditDamageScreen(OtherTypeAddEditDamageUiState state, Function1 onPhotoPreviewRequest,
            Function1 onPhotoDeleteRequest, Function1 onNewPhotoTaken, Function1 onNewPhotoDiscarded,
            Function0 newPhotoFileProvider, Function1 onDescriptionChange, Function1 onSideSelect,
            Function0 onPhotoTakeRequest, Function0 onBack, Function0 onCancel, Function0 onSaveDamage,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onPhotoPreviewRequest, "onPhotoPreviewRequest");
        Intrinsics.checkNotNullParameter(onPhotoDeleteRequest, "onPhotoDeleteRequest");
        Intrinsics.checkNotNullParameter(onNewPhotoTaken, "onNewPhotoTaken");
        Intrinsics.checkNotNullParameter(onNewPhotoDiscarded, "onNewPhotoDiscarded");
        Intrinsics.checkNotNullParameter(newPhotoFileProvider, "newPhotoFileProvider");
        Intrinsics.checkNotNullParameter(onDescriptionChange, "onDescriptionChange");
        Intrinsics.checkNotNullParameter(onSideSelect, "onSideSelect");
        Intrinsics.checkNotNullParameter(onPhotoTakeRequest, "onPhotoTakeRequest");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onSaveDamage, "onSaveDamage");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(1895688125);
        // Each parameter adds one of two flags to dirty: the larger one when composerImpl.g (for
        // state) or composerImpl.i returns true, the smaller one otherwise. The caller's changed
        // value is ORed in on top.
        int stateFlag = composerImpl.g(state) ? 4 : 2;
        int dirty = changed | (stateFlag | (composerImpl.i(onPhotoPreviewRequest) ? 32 : 16) | (composerImpl.i(onPhotoDeleteRequest) ? 256 : 128) | (composerImpl.i(onNewPhotoTaken) ? 2048 : 1024) | (composerImpl.i(onNewPhotoDiscarded) ? 16384 : 8192) | (composerImpl.i(newPhotoFileProvider) ? 131072 : 65536) | (composerImpl.i(onDescriptionChange) ? 1048576 : 524288) | (composerImpl.i(onSideSelect) ? 8388608 : 4194304) | (composerImpl.i(onPhotoTakeRequest) ? 67108864 : 33554432) | (composerImpl.i(onBack) ? 536870912 : 268435456));
        // onCancel and onSaveDamage get their flags in dirty1 because onBack already uses 2^28 and
        // 2^29, and the next pair would need 2^32, which does not fit in an int.
        int dirty1 = (composerImpl.i(onCancel) ? 4 : 2) | (composerImpl.i(onSaveDamage) ? 32 : 16);
        // The body is skipped only when both masks match their patterns and composerImpl.D()
        // returns true. In that case Q() is called instead of emitting anything, and the restart
        // block at the end is still installed.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            composerImpl.W(16803678);
            composerImpl.W(1849434622);
            // The cached slot is replaced only while it holds ComposerEmpty.empty; only then is a
            // Boolean state created with the value false and stored with g0. It therefore keeps
            // its value across recompositions.
            Object remembered = composerImpl.M();
            Object empty = ComposerEmpty.empty;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.i(Boolean.FALSE, SheetStateOwner.INSTANCE);
                composerImpl.g0(remembered);
            }
            ValueSource viewState = (ValueSource) remembered;
            composerImpl.q(false);
            // DispatchFunction is rebuilt whenever composerImpl.i(view) returns true, so a
            // different View always gets a new listener paired with the same viewState.
            View view = (View) composerImpl.l(AndroidCompositionLocals_androidKt.f);
            composerImpl.W(-1633490746);
            boolean viewChanged = composerImpl.i(view);
            Object viewListener = composerImpl.M();
            if (viewChanged || viewListener == empty) {
                viewListener = new DispatchFunction(5, view, viewState);
                composerImpl.g0(viewListener);
            }
            Function1 onViewEvent = (Function1) viewListener;
            composerImpl.q(false);
            // viewState goes in with the listener and is read again further down to decide whether
            // the save content is drawn.
            MainExecutor.viewEffect(view, onViewEvent, composerImpl);
            composerImpl.q(false);
            composerImpl.W(1849434622);
            // This is a second remembered Boolean, false at first. The cancel confirmation below
            // is shown only while it reads true.
            Object dialogRemembered = composerImpl.M();
            if (dialogRemembered == empty) {
                dialogRemembered = androidx.compose.runtime.e.i(Boolean.FALSE, SheetStateOwner.INSTANCE);
                composerImpl.g0(dialogRemembered);
            }
            ValueSource cancelDialogVisible = (ValueSource) dialogRemembered;
            composerImpl.q(false);
            composerImpl.W(-1633490746);
            // Bits of the change mask that belong to onBack
            int onBackFlags = dirty & 1879048192;
            // Worked case: if composerImpl.i(onBack) returned true and changed adds nothing in
            // those bits, onBackFlags is 536870912 and the back callback is rebuilt. With
            // 268435456 instead, the cached callback is reused unless the slot is still empty.
            boolean onBackChanged = onBackFlags == 536870912;
            Object backCallback = composerImpl.M();
            if (onBackChanged || backCallback == empty) {
                backCallback = new LambdaCallback(onBack, cancelDialogVisible, 6);
                composerImpl.g0(backCallback);
            }
            Function0 onSystemBack = (Function0) backCallback;
            composerImpl.q(false);
            androidx.activity.compose.a.a(0, 1, composerImpl, onSystemBack, false);
            Modifier background = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.c, MathUtils.color(composerImpl, R.color.grey30), ShapeDefaults.rectangle);
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnPolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, composerImpl, 0);
            // The column node is emitted here. When composerImpl.O is set the node is made with
            // nodeFactory, otherwise j0 is called. columnPolicy, localMap and materialized are
            // then written into it, and keyHash is written only when the node is new or the slot
            // differs from it.
            int keyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.n();
            Modifier materialized = androidx.compose.ui.b.c(composerImpl, background);
            ComposeNodeHolder.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.g, columnPolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                LogHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d, materialized);
            // notTakingPhoto is false only on the TAKE_PHOTO step and feeds the top bar actions in
            // StepContent.
            OtherTypeAddEditDamageUIState$Step takePhotoStep = OtherTypeAddEditDamageUIState$Step.TAKE_PHOTO;
            OtherTypeAddEditDamageUIState$Step step = state.step;
            boolean notTakingPhoto = step != takePhotoStep;
            composerImpl.W(-1633490746);
            // The same onBack test is repeated because the top bar keeps its own cached
            // LambdaCallback, variant 7, in a separate slot from the system back callback.
            boolean onBackChanged2 = onBackFlags == 536870912;
            Object topBarBack = composerImpl.M();
            if (onBackChanged2 || topBarBack == empty) {
                topBarBack = new LambdaCallback(onBack, cancelDialogVisible, 7);
                composerImpl.g0(topBarBack);
            }
            Function0 onBackClick = (Function0) topBarBack;
            // The cancel lambda captures only cancelDialogVisible, so it is built once, when the
            // slot is empty, and never rebuilt.
            Object cancelRemembered = LogHelpers.nextRemembered(composerImpl, false, 5004770);
            if (cancelRemembered == empty) {
                cancelRemembered = new StateToggleLambda(cancelDialogVisible, 10);
                composerImpl.g0(cancelRemembered);
            }
            Function0 onCancelClick = (Function0) cancelRemembered;
            composerImpl.q(false);
            // StepContent receives state's bits from dirty (mask 14) plus 384. StepContent never
            // tests onCancelClick itself, so that argument's bits come only from this constant.
            StepContent(state, onBackClick, onCancelClick, notTakingPhoto, composerImpl, (dirty & 14) | 384);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(true, 1.0F);
            // DamageStepContentLambda receives the state and every side, description and photo
            // callback, so the per-step body is drawn there, inside the weighted slot.
            ContentHost.render(48, 0, composerImpl, weightElement, ListComposables.rememberLambda(-1960840216, composerImpl, new DamageStepContentLambda(state, onSideSelect, onDescriptionChange, onPhotoTakeRequest, onPhotoPreviewRequest, onPhotoDeleteRequest, newPhotoFileProvider, onNewPhotoTaken, onNewPhotoDiscarded)));
            composerImpl.W(-1233112942);
            // The save content appears only on the SET_DESCRIPTION step while viewState reads
            // false, and its lambda is wired to onSaveDamage.
            if (!(Boolean) viewState.getValue() && step == OtherTypeAddEditDamageUIState$Step.SET_DESCRIPTION) {
                androidx.compose.material.b.f(null, null, 0L, 0L, null, 50, ListComposables.rememberLambda(-1830617008, composerImpl, new InspectionDialogContent(onSaveDamage, 9)), composerImpl, 1769472, 31);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // While cancelDialogVisible reads true, a dialog warns that changes will be lost.
            // Confirming runs onCancel through ActionLambda; the dismiss lambda and
            // DialogContentLambda are both built around cancelDialogVisible.
            if ((Boolean) cancelDialogVisible.getValue()) {
                composerImpl.W(5004770);
                Object dismissRemembered = composerImpl.M();
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateToggleLambda(cancelDialogVisible, 11);
                    composerImpl.g0(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                composerImpl.q(false);
                AppUtils2.confirmDialog("Are you sure?", "You will lose all changes.", null, false, onDismiss, ListComposables.rememberLambda(413095295, composerImpl, new ActionLambda(onCancel, 9)), ListComposables.rememberLambda(644763806, composerImpl, new DialogContentLambda(cancelDialogVisible, 9)), composerImpl, 1794102, 12);
            }
        }
        // composerImpl.u() can return null. When it returns a scope, ScreenRestart stores every
        // argument and the original changed value, so the screen can be called again with the same
        // inputs whether or not the body was skipped.
        RecomposeScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(state, onPhotoPreviewRequest, onPhotoDeleteRequest, onNewPhotoTaken,
                    onNewPhotoDiscarded, newPhotoFileProvider, onDescriptionChange, onSideSelect, onPhotoTakeRequest,
                    onBack, onCancel, onSaveDamage, changed);
        }
    }

    /**
     * Builds the top bar for the current step. It works out the title and bottom padding from
     * state.step, wraps them in a shadowed box on ColorUtils2.background, and hands the back,
     * title and action lambdas to CreateOrderHelper.Variant15.appBar.
     */
    public static final void StepContent(OtherTypeAddEditDamageUiState state, Function0 onBackClick, Function0 onCancelClick, boolean notTakingPhoto, Composer composer, int changed) {
        String title;
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(-1335103028);
        int stateFlag = composerImpl.g(state) ? 4 : 2;
        // dirty gets flags for state (4 or 2), onBackClick (32 or 16) and notTakingPhoto (2048 or
        // 1024). The body is skipped only when the value masked with 1171 equals 1170 and
        // composerImpl.D() returns true.
        int dirty = changed | (stateFlag | (composerImpl.i(onBackClick) ? 32 : 16) | (composerImpl.h(notTakingPhoto) ? 2048 : 1024));
        if ((dirty & 1171) == 1170 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            OtherTypeAddEditDamageUIState$Step step = state.step;
            // SELECT_SIDE gives "Select a side", SET_DESCRIPTION gives the damage side's label
            // plus " Damage", and any other step gives an empty title.
            if (step == OtherTypeAddEditDamageUIState$Step.SELECT_SIDE) {
                title = "Select a side";
            } else {
                if (step == OtherTypeAddEditDamageUIState$Step.SET_DESCRIPTION) {
                    OtherTypeDamage.Side side = state.damage.getSide();
                    Intrinsics.checkNotNullParameter(side, "<this>");
                    String sideName;
                    // Each Side constant maps to a label, and anything else throws
                    // NoWhenBranchMatchedException. For example, VEHICLE_FRONT_LEFT ends up as
                    // "Front Left Side Damage".
                    switch (side) {
                        case VEHICLE_LEFT:
                            sideName = "Left Side";
                            break;
                        case VEHICLE_FRONT:
                            sideName = "Front Side";
                            break;
                        case VEHICLE_RIGHT:
                            sideName = "Right Side";
                            break;
                        case VEHICLE_BACK:
                            sideName = "Back Side";
                            break;
                        case VEHICLE_TOP:
                            sideName = "Top Side";
                            break;
                        case VEHICLE_FRONT_LEFT:
                            sideName = "Front Left Side";
                            break;
                        case VEHICLE_FRONT_RIGHT:
                            sideName = "Front Right Side";
                            break;
                        case VEHICLE_BACK_RIGHT:
                            sideName = "Back Right Side";
                            break;
                        case VEHICLE_BACK_LEFT:
                            sideName = "Back Left Side";
                            break;
                        case NOT_SET:
                            sideName = "Not Set";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    title = sideName.concat(" Damage");
                } else {
                    title = "";
                }
            }
            // stepIndex is looked up in the StepWhenMappings table by the step's ordinal. Only the
            // step mapped to 1 gets 16 of bottom padding; every other step gets 0.
            int stepIndex = StepWhenMappings.$SwitchMap$com$mdg$epod$module_presentation$feature$orders$other_type_inspection$add_edit_damage$OtherTypeAddEditDamageUIState$Step[state.step.ordinal()];
            float bottomPadding = 0;
            if (stepIndex == 1) {
                bottomPadding = 16;
            }
            Modifier shadowed = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(FileStorage.shadow(IdentityModifier.INSTANCE, 20, null, false, 0L, 0L, 30), 1.0F), null, 3);
            long barColor = ColorUtils2.background;
            Modifier padded = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.c.e(shadowed, barColor, ShapeDefaults.rectangle), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
            int keyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.n();
            Modifier materialized = androidx.compose.ui.b.c(composerImpl, padded);
            ComposeNodeHolder.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.g, boxPolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                LogHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d, materialized);
            // The bar uses barColor. TopBarActionsLambda receives notTakingPhoto and
            // onCancelClick, so its actions depend on whether the photo step is active.
            CreateOrderHelper.Variant15.appBar(null, ListComposables.rememberLambda(793296169, composerImpl, new ActionLambda(onBackClick, 8)), ListComposables.rememberLambda(968841580, composerImpl, new TitleLambda(title, 1)), ListComposables.rememberLambda(-1099388441, composerImpl, new TopBarActionsLambda(notTakingPhoto, onCancelClick)), barColor, composerImpl, 224688, 1);
            composerImpl.q(true);
        }
        RecomposeScope scope = composerImpl.u();
        if (scope != null) {
            // The restart block keeps the original changed value rather than dirty, so a rerun
            // recomputes every flag.
            scope.updateBlock = new StepContentRestart(state, onBackClick, onCancelClick, notTakingPhoto, changed);
        }
    }
}
