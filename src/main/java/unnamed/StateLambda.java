package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on a Boolean state of a composable: 25 shows the BOL upload dialog (VehicleBolUiKt's
 * upload row), 26 hides it (the dialog's dismiss); 20 is the preview image's load end, which stops
 * its spinner (SingleImagePreviewComposable).
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 25);
        return Unit.INSTANCE;
    }
}
