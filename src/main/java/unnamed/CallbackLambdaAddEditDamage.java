// Left out of the build: CallbackLambda's kind 0, the decompiled restart lambda of the AI damage editor's
// screen composable; the editor is built from Kotlin (AIInspectionAddEditDamageActivity), whose compiler makes
// its own restart lambdas, and no code creates this kind.
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AddEditDamageViewModel;
import android.net.connectivity.org.chromium.base.BundleUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds a screen's arguments so that invoke can call AIInspectionAddEditDamageScreen again with
 * them and the composer it receives.
 */
final public class CallbackLambdaAddEditDamage implements Function2 {
    /**
     * Only kind 0 calls the screen; any other kind returns the Unit instance and does nothing.
     */
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object third;
    public final Object second;

    /**
     * The constructor takes target, value, third and second in that order, with kind last.
     */
    public CallbackLambdaAddEditDamage(Object target, Object value, Object third, Object second, int kind) {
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
            case 0: {
                Composer p13 = (Composer) p1;
                ((Integer) p2).intValue();
                AIInspectionAddEditDamageActivity target = (AIInspectionAddEditDamageActivity) this.target;
                int $default$flag = AIInspectionAddEditDamageActivity.$$default$flags;
                AddEditDamageViewModel viewModel = (AddEditDamageViewModel) this.value;
                int i = BundleUtils.updateChangedFlags(1);
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.second;
                // third is passed before second as the two Function0 arguments, so swapping them
                // in the constructor swaps the screen's callbacks.
                target.AIInspectionAddEditDamageScreen(viewModel, function0, function02, p13, i);
                return instance;
            }
            default:
                return instance;
        }
    }
}
