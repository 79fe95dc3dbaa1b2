/*
 * A two-argument Compose function that shows one of two dialogs on the owner, chosen by caseIndex:
 * 0 calls showBackConfirmDialog, and any other value calls showRemoveDamageDialog. Both calls get
 * onStart, onEnd, the Composer, and flags from updateChangedFlags(49), and both return the Kotlin
 * unit instance.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int caseIndex;
    public final UiConfigurator owner;
    public final Function0 onStart;
    public final Function0 onEnd;

    public SwitchLambda(UiConfigurator owner, Function0 onStart, Function0 onEnd, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int i2;
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer num = (Integer) i;
        // Throws a NullPointerException when the second argument is null; apart from that check,
        // its value does not affect the call.
        num.getClass();
        int uiConfiguratorCallType = caseIndex;
        switch (uiConfiguratorCallType) {
            case 0:
                i2 = BundleUtils.updateChangedFlags(49);
                this.owner.showBackConfirmDialog(this.onStart, this.onEnd, composer, i2);
                KotlinUnit unit = KotlinUnit.instance;
                return unit;
            default:
                i2 = BundleUtils.updateChangedFlags(49);
                this.owner.showRemoveDamageDialog(this.onStart, this.onEnd, composer, i2);
                KotlinUnit unit2 = KotlinUnit.instance;
                return unit2;
        }
    }
}
