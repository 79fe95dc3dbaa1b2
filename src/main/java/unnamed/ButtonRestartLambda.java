package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.AddEditDamageStepsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AddEditDamageStepsKt.TakePhotoButton: recomposes the button with the same
 * click action and the caller's flags (kind 2 is the only kind its caller builds).
 */
public final class ButtonRestartLambda implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ButtonRestartLambda(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AddEditDamageStepsKt.TakePhotoButton(onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
