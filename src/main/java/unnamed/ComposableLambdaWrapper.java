/*
 * Acts as a three-argument callback whose body is chosen by kind, with target holding the object
 * that body renders for. Kinds 0 to 6 each have their own branch, and every other value falls to
 * the BoxWithConstraints branch. Each branch casts the first argument to its scope type, the
 * second to fw and the third to an int flag set. It then either renders or calls Q, and returns
 * Nd1.a either way.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.multipleorigins.LoadboardMultipleOriginsFragment;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import java.util.List;

public final class ComposableLambdaWrapper implements CX {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one wrapper always runs the
     * same body.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its branch expects, so kind and target must match: kind 0 needs
     * an AIInspectionInfoActivity, kind 4 a Vehicle, kind 5 a SelectVehicleActivity, and so on, or
     * a ClassCastException is thrown.
     */
    public final Object target;

    public ComposableLambdaWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Used only by the default branch, which may add bits to the incoming flags before testing
        // them.
        int flags;
        switch (this.kind) {
            case 0:
                Rj toolbarScope = (Rj) p1;
                fw composer = (fw) p2;
                int flags1 = ((Number) p3).intValue();
                x70.l(toolbarScope, "$this$TabletableFullSizeLayout");
                // Renders unless the flags masked with 17 equal exactly 16 and D returns true. For
                // flags 17 the masked value is 17, so it renders without asking D; for flags 16 or
                // 18 the masked value is 16, so D decides.
                if ((flags1 & 17) != 16 || !((androidx.compose.runtime.d) composer).D()) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    // This W(5004770) call is matched by the q(false) below, and the cached
                    // callback is resolved between the two.
                    composerImpl.W(5004770);
                    AIInspectionInfoActivity activity = (AIInspectionInfoActivity) this.target;
                    boolean changed = composerImpl.i(activity);
                    Object obj = composerImpl.M();
                    // A new AIInspectionInfoSupplier is built and handed to g0 only when i reports
                    // the activity as changed or M returns the ew.a marker; otherwise the object M
                    // returned is passed on unchanged.
                    if (changed || obj == ew.a) {
                        obj = new AIInspectionInfoSupplier(activity, 2);
                        composerImpl.g0(obj);
                    }
                    uX action = (uX) obj;
                    composerImpl.q(false);
                    int infoDefault = AIInspectionInfoActivity.defaultValue;
                    activity.Content(action, composerImpl, 0);
                } else {
                    androidx.compose.runtime.d composerImpl2 = (androidx.compose.runtime.d) composer;
                    // When the flags mask to 16 and D is true, nothing is rendered and only Q
                    // runs.
                    composerImpl2.Q();
                }
                return Nd1.a;
            case 1:
                Rj toolbarScope2 = (Rj) p1;
                fw composer2 = (fw) p2;
                int flags2 = ((Number) p3).intValue();
                x70.l(toolbarScope2, "$this$TabletableFullSizeLayout");
                if ((flags2 & 17) != 16 || !((androidx.compose.runtime.d) composer2).D()) {
                    int processingDefault = AIInspectionProcessingActivity.defaultValue;
                    InspectionProcessingScreen.Content(((AIInspectionProcessingActivity) this.target).getViewModel(), composer2, 0);
                } else {
                    androidx.compose.runtime.d composerImpl3 = (androidx.compose.runtime.d) composer2;
                    composerImpl3.Q();
                }
                return Nd1.a;
            case 2:
                Gt dialogScope = (Gt) p1;
                fw composer3 = (fw) p2;
                int flags3 = ((Number) p3).intValue();
                x70.l(dialogScope, "$this$DatePickerDialog");
                if ((flags3 & 17) != 16 || !((androidx.compose.runtime.d) composer3).D()) {
                    // Here the target must be an xD; the modifier is built by u.f from Aq0.c and
                    // 400, and the remaining arguments are fixed values.
                    androidx.compose.material3.A.a((xD) this.target, androidx.compose.foundation.layout.u.f(Aq0.c, 400), null, null, null, false, null, composer3, 196656, 92);
                } else {
                    androidx.compose.runtime.d composerImpl4 = (androidx.compose.runtime.d) composer3;
                    composerImpl4.Q();
                }
                return Nd1.a;
            case 3:
                Rj toolbarScope3 = (Rj) p1;
                fw composer4 = (fw) p2;
                int flags4 = ((Number) p3).intValue();
                x70.l(toolbarScope3, "$this$TabletableFullSizeLayout");
                if ((flags4 & 17) != 16 || !((androidx.compose.runtime.d) composer4).D()) {
                    ((LoadboardMultipleOriginsFragment) this.target).renderOriginsDetails(composer4, 0);
                } else {
                    androidx.compose.runtime.d composerImpl5 = (androidx.compose.runtime.d) composer4;
                    composerImpl5.Q();
                }
                return Nd1.a;
            case 4:
                // This branch receives a Cb0 scope instead of Rj, and the target is the Vehicle
                // that VehicleItem shows.
                Cb0 lazyListScope = (Cb0) p1;
                fw composer5 = (fw) p2;
                int flags5 = ((Number) p3).intValue();
                x70.l(lazyListScope, "$this$item");
                if ((flags5 & 17) != 16 || !((androidx.compose.runtime.d) composer5).D()) {
                    PostingCard.INSTANCE.VehicleItem((Vehicle) this.target, composer5, 48);
                } else {
                    androidx.compose.runtime.d composerImpl6 = (androidx.compose.runtime.d) composer5;
                    composerImpl6.Q();
                }
                return Nd1.a;
            case 5:
                Rj toolbarScope4 = (Rj) p1;
                fw composer6 = (fw) p2;
                int flags6 = ((Number) p3).intValue();
                x70.l(toolbarScope4, "$this$TabletableFullSizeLayout");
                if ((flags6 & 17) != 16 || !((androidx.compose.runtime.d) composer6).D()) {
                    androidx.compose.runtime.d composerImpl7 = (androidx.compose.runtime.d) composer6;
                    // Three callbacks are resolved in turn: SelectVehicleAction with 0,
                    // SwitchedFunction with 19 and SelectVehicleAction with 1. Each sits in its
                    // own W(5004770) and q(false) pair and is rebuilt only when i reports
                    // activity2 changed or M returns ew.a.
                    composerImpl7.W(5004770);
                    SelectVehicleActivity activity2 = (SelectVehicleActivity) this.target;
                    boolean changed2 = composerImpl7.i(activity2);
                    Object obj2 = composerImpl7.M();
                    if (changed2 || obj2 == ew.a) {
                        obj2 = new SelectVehicleAction(activity2, 0);
                        composerImpl7.g0(obj2);
                    }
                    uX firstAction = (uX) obj2;
                    composerImpl7.q(false);
                    // The vehicle list is read from lazyValue on every call rather than being held
                    // through g0.
                    List vehicles = (List) activity2.lazyValue.getValue();
                    composerImpl7.W(5004770);
                    boolean changed3 = composerImpl7.i(activity2);
                    Object obj3 = composerImpl7.M();
                    if (changed3 || obj3 == ew.a) {
                        obj3 = new SwitchedFunction(activity2, 19);
                        composerImpl7.g0(obj3);
                    }
                    vX itemCallback = (vX) obj3;
                    composerImpl7.q(false);
                    composerImpl7.W(5004770);
                    boolean changed4 = composerImpl7.i(activity2);
                    Object obj4 = composerImpl7.M();
                    if (changed4 || obj4 == ew.a) {
                        obj4 = new SelectVehicleAction(activity2, 1);
                        composerImpl7.g0(obj4);
                    }
                    uX secondAction = (uX) obj4;
                    composerImpl7.q(false);
                    activity2.Content(firstAction, vehicles, itemCallback, secondAction, composerImpl7, 0);
                } else {
                    androidx.compose.runtime.d composerImpl8 = (androidx.compose.runtime.d) composer6;
                    composerImpl8.Q();
                }
                return Nd1.a;
            case 6:
                Gt dialogScope2 = (Gt) p1;
                fw composer7 = (fw) p2;
                int flags7 = ((Number) p3).intValue();
                x70.l(dialogScope2, "$this$DatePickerDialog");
                if ((flags7 & 17) != 16 || !((androidx.compose.runtime.d) composer7).D()) {
                    androidx.compose.material3.x.b((vD) this.target, null, null, null, null, false, null, composer7, 0, 126);
                } else {
                    androidx.compose.runtime.d composerImpl9 = (androidx.compose.runtime.d) composer7;
                    composerImpl9.Q();
                }
                return Nd1.a;
            default:
                Sj boxWithConstraintsScope = (Sj) p1;
                fw composer8 = (fw) p2;
                int flags8 = ((Number) p3).intValue();
                x70.l(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // If neither bit 2 nor bit 4 is set, one of them is added from g on the scope: 4
                // when g returns true, else 2. So flags8 of 0 with g true becomes 4.
                if ((flags8 & 6) == 0) {
                    flags = flags8 | (((androidx.compose.runtime.d) composer8).g(boxWithConstraintsScope) ? 4 : 2);
                } else {
                    flags = flags8;
                }
                // This branch uses mask 19 and skip value 18. Flags 4 masks to 0 and renders at
                // once, while flags 18 masks to 18 and leaves the choice to D.
                if ((flags & 19) != 18 || !((androidx.compose.runtime.d) composer8).D()) {
                    // Content receives flags & 14, which keeps only bits 2, 4 and 8, so 18 becomes
                    // 2.
                    int splashDefault = SplashActivity.defaultValue;
                    ((SplashActivity) this.target).Content(boxWithConstraintsScope, composer8, flags & 14);
                } else {
                    androidx.compose.runtime.d composerImpl11 = (androidx.compose.runtime.d) composer8;
                    composerImpl11.Q();
                }
                return Nd1.a;
        }
    }
}
