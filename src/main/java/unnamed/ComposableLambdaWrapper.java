package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.multipleorigins.LoadboardMultipleOriginsFragment;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * One callback class for several composable bodies, chosen by kind. target's runtime type must
 * match what that kind casts it to, or invoke throws ClassCastException.
 */
public final class ComposableLambdaWrapper implements Function3 {
    public final int kind;
    public final Object target;

    public ComposableLambdaWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int flags;
        // Kinds 0 to 6 have their own bodies. Any other kind falls to the default body, which
        // casts p1 to Sj and target to SplashActivity.
        switch (this.kind) {
            case 0:
                BoxScope toolbarScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int flags1 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$TabletableFullSizeLayout");
                // The body is skipped only when flags & 17 equals 16 and composer.D() returns
                // true. For example, flags 16 can skip, while flags 17 (bit 0 set) or 0 always run
                // the body.
                if ((flags1 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Each W(5004770) is closed by q(false) once the remembered value is read or
                    // stored. Keep these pairs balanced and in this order.
                    composerImpl.startReplaceGroup(5004770);
                    AIInspectionInfoActivity activity = (AIInspectionInfoActivity) this.target;
                    boolean changed = composerImpl.changedInstance(activity);
                    Object obj = composerImpl.rememberedValue();
                    // A new callback is built only when i(activity) reports a change or the slot
                    // holds ew.a. Otherwise the stored instance is reused, so Content gets the
                    // same object across passes.
                    if (changed || obj == Composer.Companion.getEmpty()) {
                        obj = new AIInspectionInfoSupplier(activity, 2);
                        composerImpl.updateRememberedValue(obj);
                    }
                    Function0 action = (Function0) obj;
                    composerImpl.endReplaceGroup();
                    int infoDefault = AIInspectionInfoActivity.$stable;
                    activity.Content(action, composerImpl, 0);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                BoxScope toolbarScope2 = (BoxScope) p1;
                Composer composer2 = (Composer) p2;
                int flags2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope2, "$this$TabletableFullSizeLayout");
                // Same skip rule as kind 0. No callback is remembered here; the view model is
                // fetched from the activity on every run.
                if ((flags2 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    int processingDefault = AIInspectionProcessingActivity.$stable;
                    InspectionProcessingScreen.Content(((AIInspectionProcessingActivity) this.target).getViewModel(), composer2, 0);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope dialogScope = (ColumnScope) p1;
                Composer composer3 = (Composer) p2;
                int flags3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$DatePickerDialog");
                // Same skip rule; target must be an xD here.
                if ((flags3 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    androidx.compose.material3.A.a((xD) this.target, ComposeJava.height(Modifier.Companion, 400), null, null, null, false, null, composer3, 196656, 92);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                BoxScope toolbarScope3 = (BoxScope) p1;
                Composer composer4 = (Composer) p2;
                int flags4 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope3, "$this$TabletableFullSizeLayout");
                if ((flags4 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    ((LoadboardMultipleOriginsFragment) this.target).renderOriginsDetails(composer4, 0);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope lazyListScope = (LazyItemScope) p1;
                Composer composer5 = (Composer) p2;
                int flags5 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                // Same skip rule; target must be a Vehicle, and the receiver is the item scope.
                if ((flags5 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    PostingCard.INSTANCE.VehicleItem((Vehicle) this.target, composer5, 48);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer5;
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                BoxScope toolbarScope4 = (BoxScope) p1;
                Composer composer6 = (Composer) p2;
                int flags6 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope4, "$this$TabletableFullSizeLayout");
                // Same skip rule and remember pattern as kind 0, with three separately remembered
                // callbacks. Their order must stay fixed, since each reads the next stored slot.
                if ((flags6 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer6).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer6;
                    composerImpl7.startReplaceGroup(5004770);
                    SelectVehicleActivity activity2 = (SelectVehicleActivity) this.target;
                    boolean changed2 = composerImpl7.changedInstance(activity2);
                    Object obj2 = composerImpl7.rememberedValue();
                    if (changed2 || obj2 == Composer.Companion.getEmpty()) {
                        obj2 = new SelectVehicleAction(activity2, 0);
                        composerImpl7.updateRememberedValue(obj2);
                    }
                    Function0 firstAction = (Function0) obj2;
                    composerImpl7.endReplaceGroup();
                    // The vehicle list is read from lazyValue on every run and is not remembered.
                    List vehicles = (List) activity2.lazyValue.getValue();
                    composerImpl7.startReplaceGroup(5004770);
                    boolean changed3 = composerImpl7.changedInstance(activity2);
                    Object obj3 = composerImpl7.rememberedValue();
                    if (changed3 || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new SwitchedFunction(activity2, 19);
                        composerImpl7.updateRememberedValue(obj3);
                    }
                    Function1 itemCallback = (Function1) obj3;
                    composerImpl7.endReplaceGroup();
                    composerImpl7.startReplaceGroup(5004770);
                    boolean changed4 = composerImpl7.changedInstance(activity2);
                    Object obj4 = composerImpl7.rememberedValue();
                    if (changed4 || obj4 == Composer.Companion.getEmpty()) {
                        obj4 = new SelectVehicleAction(activity2, 1);
                        composerImpl7.updateRememberedValue(obj4);
                    }
                    Function0 secondAction = (Function0) obj4;
                    composerImpl7.endReplaceGroup();
                    activity2.Content(firstAction, vehicles, itemCallback, secondAction, composerImpl7, 0);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer6;
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ColumnScope dialogScope2 = (ColumnScope) p1;
                Composer composer7 = (Composer) p2;
                int flags7 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope2, "$this$DatePickerDialog");
                // Same skip rule; target must be a vD here.
                if ((flags7 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer7).getSkipping()) {
                    androidx.compose.material3.x.b((vD) this.target, null, null, null, null, false, null, composer7, 0, 126);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer7;
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) p1;
                Composer composer8 = (Composer) p2;
                int flags8 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When bits 1-2 carry no state for the scope, it is filled in: 4 if g reports a
                // change, else 2. For example, flags8 0 with g true gives flags 4.
                if ((flags8 & 6) == 0) {
                    flags = flags8 | (((androidx.compose.runtime.ComposerImpl) composer8).changed(boxWithConstraintsScope) ? 4 : 2);
                } else {
                    flags = flags8;
                }
                // Here the skip mask is 19 with expected value 18, because the scope's own bits
                // now take part. Only bits 1-3 (flags & 14) are forwarded to Content.
                if ((flags & 19) != 18 || !((androidx.compose.runtime.ComposerImpl) composer8).getSkipping()) {
                    int splashDefault = SplashActivity.$stable;
                    ((SplashActivity) this.target).Content(boxWithConstraintsScope, composer8, flags & 14);
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl11 = (androidx.compose.runtime.ComposerImpl) composer8;
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
