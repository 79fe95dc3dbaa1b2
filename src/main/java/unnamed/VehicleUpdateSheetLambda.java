package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SheetStateLauncher;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * One Function3 holding three composable bodies; kind picks the body, and each constructor puts
 * differently typed values in the shared fields. The casts in invoke are only valid for the
 * constructor that set that kind.
 */
public final class VehicleUpdateSheetLambda implements Function3 {
    public final int kind;
    public final Object data;
    public final Object firstExtra;
    public final float fraction;
    public final String label;
    public final Function1 onSelect;
    public final Object secondExtra;
    public final Object callback;

    public VehicleUpdateSheetLambda(Posting data, float fraction, String label, Function0 callback, Function1 onSelect, Function1 firstExtra, Function1 secondExtra) {
        super();
        this.kind = 0;
        this.data = data;
        this.fraction = fraction;
        this.label = label;
        this.callback = callback;
        this.onSelect = onSelect;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    public VehicleUpdateSheetLambda(String label, List data, Function1 onSelect, Vehicle vehicle, Function0 callback, Function0 secondExtra, float fraction) {
        super();
        this.kind = 1;
        this.label = label;
        this.data = data;
        this.onSelect = onSelect;
        this.firstExtra = vehicle;
        this.callback = callback;
        this.secondExtra = secondExtra;
        this.fraction = fraction;
    }

    public VehicleUpdateSheetLambda(String label, List data, Function1 onSelect, ScopeWrapper callback, androidx.compose.material.s sheetState, float fraction, MutableState2 state) {
        super();
        this.kind = 2;
        this.label = label;
        this.data = data;
        this.onSelect = onSelect;
        this.callback = callback;
        this.firstExtra = sheetState;
        this.fraction = fraction;
        this.secondExtra = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 fills a modal bottom sheet with the loadboard offer dialog. Kind 1 lays out the
        // vehicle chooser column inside BoxWithConstraints. Any other kind renders
        // VehicleUpdateScreen.Sheet.
        switch (this.kind) {
            case 0: {
                DialogScope scope = (DialogScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(scope, "$this$ModalBottomSheetLayout");
                androidx.compose.runtime.d skipComposer;
                // skip when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && (skipComposer = (androidx.compose.runtime.d) composer).D()) {
                    skipComposer.Q();
                } else {
                    LoadboardOfferDialog dialog = LoadboardOfferDialog.INSTANCE;
                    Posting posting = (Posting) this.data;
                    String label = this.label;
                    Function1 first = (Function1) this.firstExtra;
                    Function1 second = (Function1) this.secondExtra;
                    dialog.Content(posting, this.fraction, label, (Function0) this.callback, this.onSelect, first, second, composer, 12582912);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableAction boxScope = (ComposableAction) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                androidx.compose.runtime.d skipComposer;
                // When bits 6 of changed are clear, bit 4 or 2 is merged in from the check on
                // boxScope. The body is skipped only when the masked value equals 18 and D()
                // returns true.
                if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.d) composer).g(boxScope) ? 4 : 2) : changed)
                        & 0x13) == 18 && (skipComposer = (androidx.compose.runtime.d) composer).D()) {
                    skipComposer.Q();
                } else {
                    // Half of this value is passed to VehicleList, so 640 gives the list 320.
                    float maxExtent = ((androidx.compose.foundation.layout.i) boxScope).b();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifier, 1.0F),
                            null, 3);
                    androidx.compose.foundation.layout.j measurePolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.horizontalStart,
                            composer, 0);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    int keyHash = composerImpl.P;
                    LocalValueMap localMap = composerImpl.n();
                    Modifier materialized = androidx.compose.ui.b.c(composer, columnModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, measurePolicy);
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, localMap);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    // The key hash is written while inserting, or when the stored value differs
                    // from keyHash; otherwise the write is skipped.
                    if (composerImpl.O || !NullChecks.areEqual(composerImpl.M(), keyHash)) {
                        LogHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
                    // Vertical rhythm: 24 above the header, 16 between each block, and 24 plus
                    // fraction below the back button.
                    float largeGap = 24;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, largeGap));
                    VehicleUpdateScreen screen = VehicleUpdateScreen.INSTANCE;
                    screen.Header(this.label, composer, 390);
                    float gap = 16;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, gap));
                    // divider line
                    Spacers.spacer(composer,
                            androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.a.o(modifier,
                            gap, 0.0F, 2), 1.0F), 1), ColorUtils.color(4291416021L), Shapes.RECTANGLE));
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, gap));
                    Modifier titleModifier = androidx.compose.foundation.layout.a.o(modifier, gap, 0.0F, 2);
                    long titleSize = TextUnits.sp(16);
                    FontWeightSpec weight = FontWeightSpec.EMPHASIS;
                    long styleColor = AppColors.styleColor;
                    TextStyleSpec style = new TextStyleSpec(styleColor, titleSize, weight, 0L, 5, 0L, 16744440);
                    androidx.compose.material.J.b("Select a vehicle to update the VIN with", titleModifier, AppColors.textColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 65528);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, gap));
                    List vehicles = (List) this.data;
                    Function1 onSelect = this.onSelect;
                    Vehicle vehicle = (Vehicle) this.firstExtra;
                    // The list receives half the box extent, computed above.
                    screen.VehicleList(vehicles, onSelect, vehicle, maxExtent * 0.5F, composer, 196614);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, gap));
                    // dimmed while no vehicle is selected
                    Modifier updateModifier = Modifiers.alpha(androidx.compose.foundation.layout.a.o(modifier, gap, 0.0F, 2),
                            vehicle == null ? 0.6F : 1.0F);
                    long updateTextSize = TextUnits.sp(15);
                    composerImpl.W(5004770);
                    Function0 onUpdate = (Function0) this.callback;
                    // The ClickCallback is rebuilt only when g(onUpdate) is true or the slot still
                    // holds EMPTY. Otherwise the stored instance is reused across recompositions.
                    boolean callbackChanged = composerImpl.g(onUpdate);
                    Object remembered = composerImpl.M();
                    if (callbackChanged || remembered == ComposerCompanion.EMPTY) {
                        remembered = new ClickCallback(onUpdate, 22);
                        composerImpl.g0(remembered);
                    }
                    Function0 updateClick = (Function0) remembered;
                    composerImpl.q(false);
                    Buttons.primaryButton("UPDATE", updateClick, updateModifier, false, updateTextSize, 0L, 0L, false, composer, 24582, 232);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, gap));
                    Modifier backModifier = androidx.compose.foundation.layout.a.o(modifier, gap, 0.0F, 2);
                    long backTextSize = TextUnits.sp(15);
                    Buttons.secondaryButton("Back to order", (Function0) this.secondExtra, backModifier, false, backTextSize, 0L, composer, 24966, 40);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, largeGap));
                    // This adds fraction as extra bottom space after the 24 gap.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u.f(modifier, this.fraction));
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                DialogScope scope = (DialogScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(scope, "$this$ModalBottomSheetLayout");
                androidx.compose.runtime.d skipComposer;
                if ((changed & 0x11) == 16 && (skipComposer = (androidx.compose.runtime.d) composer).D()) {
                    skipComposer.Q();
                } else {
                    VehicleUpdateScreen screen = VehicleUpdateScreen.INSTANCE;
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(5004770);
                    Object rememberedClick = composerImpl.M();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    // This lambda is built only when the slot is EMPTY. Unlike the two lookups
                    // below, no input is compared, so the first StateUpdater stays.
                    MutableState2 selectedState = (MutableState2) this.secondExtra;
                    if (rememberedClick == empty) {
                        rememberedClick = new StateUpdater(selectedState, 27);
                        composerImpl.g0(rememberedClick);
                    }
                    Function1 onVehicleClick = (Function1) rememberedClick;
                    composerImpl.q(false);
                    Vehicle selected = (Vehicle) selectedState.getValue();
                    composerImpl.W(-1633490746);
                    Function1 onSelect = this.onSelect;
                    boolean selectChanged = composerImpl.g(onSelect);
                    Object rememberedConfirm = composerImpl.M();
                    // The confirm action is rebuilt when onSelect changes or nothing is stored
                    // yet.
                    if (selectChanged || rememberedConfirm == empty) {
                        rememberedConfirm = new SelectionConfirm(onSelect, selectedState, 8);
                        composerImpl.g0(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composerImpl.q(false);
                    composerImpl.W(-1633490746);
                    ScopeWrapper scopeWrapper = (ScopeWrapper) this.callback;
                    boolean scopeChanged = composerImpl.i(scopeWrapper);
                    androidx.compose.material.s sheetState = (androidx.compose.material.s) this.firstExtra;
                    // Bitwise | rather than || makes both i() checks run on every pass.
                    boolean anyChanged = scopeChanged | composerImpl.i(sheetState);
                    Object rememberedBack = composerImpl.M();
                    if (anyChanged || rememberedBack == empty) {
                        rememberedBack = new SheetStateLauncher(scopeWrapper,
                                sheetState);
                        composerImpl.g0(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    composerImpl.q(false);
                    screen.Sheet(this.label, (List) this.data, onVehicleClick, selected, onConfirm, onBack, this.fraction, composerImpl, 12583296);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
