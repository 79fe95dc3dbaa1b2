package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The variant of ComposeBlockLambda that the app creates, copied from it (ComposeBlockLambda
 * itself, the shrinker's merge of many screens' restart lambdas, is left out): variant 10 restarts
 * the order's vehicle BOL list (VehicleBolUiKt.VehicleBolList) with the same vehicles, card type
 * and upload callback.
 */
public final class ComposeBlockLambdaApp implements Function2 {

    public final int variant;
    public final Object first;
    public final Object second;
    public final Function function;
    private final int flags;

    /**
     * The list comes first here but is stored as second, not first.
     */
    public ComposeBlockLambdaApp(List second, Object first, Function function, int flags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.function = function;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        int bolFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        VehicleBolUiKt.VehicleBolList((List) second, (OrderCardUiType) first, (Function2) function, composer, bolFlags);
        return Unit.INSTANCE;
    }
}
