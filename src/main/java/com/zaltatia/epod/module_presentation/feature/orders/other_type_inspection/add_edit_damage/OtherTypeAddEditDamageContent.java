/*
 * Renders the add/edit damage screen from the current OtherTypeAddEditDamageUiState held in the
 * shared state holder. It builds eleven callbacks: seven references to OtherTypeDamageViewModel
 * methods, a ContextActionHandlerApp, a SwitchedFunction over the activity, and two
 * ScopedLaunchAction instances bound to the scope passed in by the host. Each is cached by the
 * composer and rebuilt only when the objects it captures report a change. All eleven go, with the
 * state, to OtherTypeAddEditDamageScreenKt.b.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

import unnamed.KotlinUnit;
import unnamed.FunctionReference;
import unnamed.OtherTypeAddEditDamageScreenKt;
import unnamed.ComposerEmpty;
import unnamed.ComposerEmptyMarker;
import unnamed.OtherTypeAddEditDamageUiState;
import unnamed.Composer;
import unnamed.OtherTypeDamageViewModel;
import unnamed.ContextActionHandlerApp;
import unnamed.Function0;
import unnamed.MutableState2;
import unnamed.SwitchedFunction;
import unnamed.Function1;
import unnamed.ScopeWrapper;
import unnamed.ComposableFunction;

public final class OtherTypeAddEditDamageContent implements ComposableFunction {
    public final OtherTypeAddEditDamageActivity activity;
    public final Context context;
    public final ScopeWrapper scope;
    public final MutableState2 state;

    public OtherTypeAddEditDamageContent(OtherTypeAddEditDamageActivity otherTypeAddEditDamageActivity, Context context, ScopeWrapper scopeWrapper, MutableState2 state) {
        this.activity = otherTypeAddEditDamageActivity;
        this.context = context;
        this.scope = scopeWrapper;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Same skip rule as the host: the body is bypassed through Q only when the low two bits of
        // the flags are 2 and D returns true.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
            OtherTypeAddEditDamageUiState otherTypeAddEditDamageUiState = (OtherTypeAddEditDamageUiState) this.state.getValue();
            OtherTypeAddEditDamageActivity otherTypeAddEditDamageActivity = this.activity;
            // getViewModel() is called again before each view-model group, and each group checks
            // the value it just got, so a reference is rebound whenever the activity returns a
            // different view model object.
            OtherTypeDamageViewModel viewModel = otherTypeAddEditDamageActivity.getViewModel();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each callback is remembered and only rebuilt when its captured inputs change.
            composerImpl.W(5004770);
            boolean changed = composerImpl.i(viewModel);
            Object remembered = composerImpl.M();
            ComposerEmptyMarker empty = ComposerEmpty.empty;
            // A change report or the empty marker forces a new method reference; otherwise the
            // stored one is reused. The descriptor string gives the bound method's signature, here
            // removeDamagePhoto taking a File and returning a Job.
            if (changed || remembered == empty) {
                remembered = new OtherTypeAddEditDamageActivity$onCreate$1$2$1$1(viewModel, "removeDamagePhoto", 1, "removeDamagePhoto(Ljava/io/File;)Lkotlinx/coroutines/Job;", 8, OtherTypeDamageViewModel.class);
                composerImpl.g0(remembered);
            }
            Function1 onRemoveDamagePhoto = (Function1) remembered;
            composerImpl.q(false);
            OtherTypeDamageViewModel viewModel2 = otherTypeAddEditDamageActivity.getViewModel();
            composerImpl.W(5004770);
            boolean changed2 = composerImpl.i(viewModel2);
            Object remembered2 = composerImpl.M();
            if (changed2 || remembered2 == empty) {
                // Per its descriptor, goBack takes no arguments and returns a boolean, so it is
                // later cast to Function0.
                remembered2 = new OtherTypeAddEditDamageActivity$onCreate$1$2$2$1(viewModel2, "goBack", 0, "goBack()Z", 0, OtherTypeDamageViewModel.class);
                composerImpl.g0(remembered2);
            }
            FunctionReference goBackReference = (FunctionReference) remembered2;
            composerImpl.q(false);
            OtherTypeDamageViewModel viewModel3 = otherTypeAddEditDamageActivity.getViewModel();
            composerImpl.W(5004770);
            boolean changed3 = composerImpl.i(viewModel3);
            Object remembered3 = composerImpl.M();
            if (changed3 || remembered3 == empty) {
                // setDamageSide receives an OtherTypeDamage.Side, the enum whose constants
                // OtherTypeDamageSideMappings turns into branch numbers.
                remembered3 = new OtherTypeAddEditDamageActivity$onCreate$1$2$3$1(viewModel3, "setDamageSide", 1, "setDamageSide(Lcom/zaltatia/epod/module_presentation/feature/orders/other_type_inspection/OtherTypeDamage$Side;)Lkotlinx/coroutines/Job;", 8, OtherTypeDamageViewModel.class);
                composerImpl.g0(remembered3);
            }
            Function1 onSetDamageSide = (Function1) remembered3;
            composerImpl.q(false);
            OtherTypeDamageViewModel viewModel4 = otherTypeAddEditDamageActivity.getViewModel();
            composerImpl.W(5004770);
            boolean changed4 = composerImpl.i(viewModel4);
            Object remembered4 = composerImpl.M();
            if (changed4 || remembered4 == empty) {
                // discardNewPhotoFile and removeDamagePhoto both take a File, so the two Function1
                // values have the same shape; only their positions in the call below keep them
                // apart.
                remembered4 = new OtherTypeAddEditDamageActivity$onCreate$1$2$4$1(viewModel4, "discardNewPhotoFile", 1, "discardNewPhotoFile(Ljava/io/File;)Lkotlinx/coroutines/Job;", 8, OtherTypeDamageViewModel.class);
                composerImpl.g0(remembered4);
            }
            Function1 onDiscardNewPhotoFile = (Function1) remembered4;
            composerImpl.q(false);
            OtherTypeDamageViewModel viewModel5 = otherTypeAddEditDamageActivity.getViewModel();
            composerImpl.W(5004770);
            boolean changed5 = composerImpl.i(viewModel5);
            Object remembered5 = composerImpl.M();
            if (changed5 || remembered5 == empty) {
                // makeNewDamagePhotoFile takes nothing and returns a File, so it becomes a
                // Function0 that returns that File.
                remembered5 = new OtherTypeAddEditDamageActivity$onCreate$1$2$5$1(viewModel5, "makeNewDamagePhotoFile", 0, "makeNewDamagePhotoFile()Ljava/io/File;", 0, OtherTypeDamageViewModel.class);
                composerImpl.g0(remembered5);
            }
            FunctionReference makeNewDamagePhotoFileReference = (FunctionReference) remembered5;
            composerImpl.q(false);
            OtherTypeDamageViewModel viewModel6 = otherTypeAddEditDamageActivity.getViewModel();
            composerImpl.W(5004770);
            boolean changed6 = composerImpl.i(viewModel6);
            Object remembered6 = composerImpl.M();
            if (changed6 || remembered6 == empty) {
                // setDamageDescription takes a String and returns nothing; it is cast to Function1
                // below.
                remembered6 = new OtherTypeAddEditDamageActivity$onCreate$1$2$6$1(viewModel6, "setDamageDescription", 1, "setDamageDescription(Ljava/lang/String;)V", 0, OtherTypeDamageViewModel.class);
                composerImpl.g0(remembered6);
            }
            FunctionReference setDamageDescriptionReference = (FunctionReference) remembered6;
            composerImpl.q(false);
            OtherTypeDamageViewModel viewModel7 = otherTypeAddEditDamageActivity.getViewModel();
            composerImpl.W(5004770);
            boolean changed7 = composerImpl.i(viewModel7);
            Object remembered7 = composerImpl.M();
            if (changed7 || remembered7 == empty) {
                remembered7 = new OtherTypeAddEditDamageActivity$onCreate$1$2$7$1(viewModel7, "requestPhotoTake", 0, "requestPhotoTake()V", 0, OtherTypeDamageViewModel.class);
                composerImpl.g0(remembered7);
            }
            FunctionReference requestPhotoTakeReference = (FunctionReference) remembered7;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean changed8 = composerImpl.i(this.context);
            Object remembered8 = composerImpl.M();
            if (changed8 || remembered8 == empty) {
                // The context handler captures only the context, so only a context change rebuilds
                // it.
                remembered8 = new ContextActionHandlerApp(this.context, 8);
                composerImpl.g0(remembered8);
            }
            Function1 contextAction = (Function1) remembered8;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean changed9 = composerImpl.i(otherTypeAddEditDamageActivity);
            Object remembered9 = composerImpl.M();
            if (changed9 || remembered9 == empty) {
                // SwitchedFunction captures only the activity, so only an activity change rebuilds
                // it.
                remembered9 = new SwitchedFunction(otherTypeAddEditDamageActivity, 13);
                composerImpl.g0(remembered9);
            }
            Function1 activityAction = (Function1) remembered9;
            composerImpl.q(false);
            // The stored references are cast here to the arity their descriptors show: zero
            // arguments for makeNewDamagePhotoFile, requestPhotoTake and goBack, and one for
            // setDamageDescription.
            Function0 onMakeNewDamagePhotoFile = (Function0) makeNewDamagePhotoFileReference;
            Function1 onSetDamageDescription = (Function1) setDamageDescriptionReference;
            Function0 onRequestPhotoTake = (Function0) requestPhotoTakeReference;
            Function0 onGoBack = (Function0) goBackReference;
            composerImpl.W(-1633490746);
            ScopeWrapper scopeWrapper = this.scope;
            // OR without short-circuit runs both change checks on every pass, one for the scope
            // and one for the activity.
            boolean changed10 = composerImpl.i(scopeWrapper) | composerImpl.i(otherTypeAddEditDamageActivity);
            Object remembered10 = composerImpl.M();
            if (changed10 || remembered10 == empty) {
                // Both ScopedLaunchAction objects capture the same scope and activity and differ
                // only in the last argument, 0 or 1, which picks the block they launch.
                remembered10 = new ScopedLaunchAction(scopeWrapper, otherTypeAddEditDamageActivity, 0);
                composerImpl.g0(remembered10);
            }
            Function0 firstLaunchAction = (Function0) remembered10;
            composerImpl.q(false);
            composerImpl.W(-1633490746);
            boolean changed11 = composerImpl.i(scopeWrapper) | composerImpl.i(otherTypeAddEditDamageActivity);
            Object remembered11 = composerImpl.M();
            if (changed11 || remembered11 == empty) {
                remembered11 = new ScopedLaunchAction(scopeWrapper, otherTypeAddEditDamageActivity, 1);
                composerImpl.g0(remembered11);
            }
            Function0 secondLaunchAction = (Function0) remembered11;
            composerImpl.q(false);
            // The argument order must match the parameters of OtherTypeAddEditDamageScreenKt.b.
            // Callbacks of the same type, such as the two File handlers or the two launch actions,
            // would still compile if swapped.
            OtherTypeAddEditDamageScreenKt.b(otherTypeAddEditDamageUiState, contextAction, onRemoveDamagePhoto, activityAction, onDiscardNewPhotoFile, onMakeNewDamagePhotoFile, onSetDamageDescription, onSetDamageSide, onRequestPhotoTake, onGoBack, firstLaunchAction, secondLaunchAction, composerImpl, 0);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return KotlinUnit.instance;
    }
}
