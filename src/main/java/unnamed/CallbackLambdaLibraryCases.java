// Left out of the build: cases of CallbackLambda that the shrinker merged in from library code; no code creates
// these kinds (kind 2 is the restart of UiConfigurator.showWindowDialog, which stays out with UiConfigurator).
package unnamed;

import android.net.connectivity.org.chromium.base.BundleUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class CallbackLambdaLibraryCases implements Function2 {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object third;
    public final Object second;

    public CallbackLambdaLibraryCases(Object target, Object value, Object third, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KotlinUnit instance = KotlinUnit.instance;
        switch (kind) {
            case 2: {
                Composer p13 = (Composer) p1;
                ((Integer) p2).intValue();
                // Arguments go out as value, second, third, so second precedes third here.
                int $default = BundleUtils.updateChangedFlags(3073);
                ((UiConfigurator) this.target).showWindowDialog((Action) this.value, (RequiredDataActions) this.second, (Function0) this.third, p13, $default);
                return instance;
            }
            default:
                return instance;
        }
    }
}
