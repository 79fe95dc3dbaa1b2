package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of the ComposeView that the vehicle chooser lays over the screen for a scanned VIN
 * that matches no vehicle of the order (VinConfirmationDialog).
 */
public final class VinConfirmationContent implements Function2<Composer, Integer, Unit> {
    public final ViewGroup root;
    public final String vin;
    public final Function0 onManualInput;
    public final ComposeView composeView;
    public final Function1 onVehicleChosen;
    public final int kind;

    public VinConfirmationContent(ViewGroup root, String vin, Function0 onManualInput, ComposeView composeView,
            Function1 onVehicleChosen, int kind) {
        this.root = root;
        this.vin = vin;
        this.onManualInput = onManualInput;
        this.composeView = composeView;
        this.onVehicleChosen = onVehicleChosen;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        VinConfirmationDialogKt.VinConfirmationDialog(root, vin, onManualInput, composeView, onVehicleChosen, composer, 0);
        return Unit.INSTANCE;
    }
}
