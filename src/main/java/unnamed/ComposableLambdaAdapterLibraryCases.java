// Left out of the build: cases of ComposableLambdaAdapter that no code creates (6, 7: the instant-book sheet's
// price summary and row, whose decompiled InstantBookDialogContent stays out; the sheet is built in Kotlin);
// moved here with their lines unchanged.
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.InstantBookDialogContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each invoke re-runs one InstantBookDialogContent composable with the stored receiver and
 * argument, then returns Unit; kind 6 runs showPriceSummary with a Posting, kind 7 runs
 * showInstantBookRow with a Function0, and any other kind does nothing.
 */
public final class ComposableLambdaAdapterLibraryCases implements Function2 {

    public final int kind;
    public final Object argument;
    public final Object receiver;
    public final int changed;

    /**
     * Parameters arrive as changed, receiver, argument, kind, which is not the field order; a
     * receiver or argument that does not fit its kind fails with ClassCastException only when
     * invoke runs.
     */
    public ComposableLambdaAdapterLibraryCases(int changed, Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object callAction, Object addActionToOrder) {
        KotlinUnit unit = KotlinUnit.instance;
        Object addActionToOrder2 = this.argument;
        Object callAction2 = this.receiver;
        int changed = this.changed;
        // Both casts run before the switch, so even the default kind throws if the arguments are
        // not a Composer and an Integer.
        Composer composer = (Composer) callAction;
        Integer num2 = (Integer) addActionToOrder;
        switch (kind) {
            case 6:
                // The result is discarded; the call only throws NullPointerException when the
                // second argument is null.
                num2.intValue();
                // Bit 0 is set before updateChangedFlags; for example, a stored changed of 4 goes
                // in as 5.
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((InstantBookDialogContent) callAction2).showPriceSummary((Posting) addActionToOrder2, composer, changed8);
                return unit;
            case 7:
                num2.getClass();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((InstantBookDialogContent) callAction2).showInstantBookRow((Function0) addActionToOrder2, composer, changed9);
                return unit;
            default:
                return unit;
        }
    }
}
