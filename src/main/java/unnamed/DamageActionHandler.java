/*
 * Runs one of two screen actions when invoked, chosen by which constructor built the handler. The
 * (context, activity) constructor sets mode 0, and invoke then opens the add/edit damage screen
 * with the view model's previous state. The (activity, context) constructor sets mode 1, and
 * invoke then acts on that previous state: it goes back, launches inspection impediments, or does
 * nothing. Every path returns the shared unit instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.OtherTypeAddEditDamageActivity;

/**
 * The two constructors take the same types in swapped order, so the argument order is what selects
 * the mode.
 */
public final class DamageActionHandler implements uX {
    public final int mode;
    public final Context context;
    public final OtherTypeDamagesActivity activity;

    public DamageActionHandler(final Context context, final OtherTypeDamagesActivity activity) {
        this.mode = 0;
        this.context = context;
        this.activity = activity;
    }

    public DamageActionHandler(final OtherTypeDamagesActivity activity, final Context context) {
        this.mode = 1;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Object invoke() {
        final KotlinUnit instance = KotlinUnit.instance;
        Label_0061:
        {
            // Mode 0 is handled by case 0. Any other mode, which here means 1, falls to the
            // default branch.
            switch (this.mode) {
                default: {
                    int sharedState = OtherTypeDamagesActivity.sharedState;
                    final int getPreviousState = this.activity.getViewModel().getPreviousState();
                    final Context context = this.context;
                    final OtherTypeDamagesActivity activity = this.activity;
                    // A previous state of 1 launches impediments and 2 calls onBackPressed. Any
                    // other value breaks out of the labelled block and reaches the final return
                    // without doing anything.
                    if (getPreviousState != 1) {
                        if (getPreviousState != 2) {
                            break Label_0061;
                        }
                        activity.onBackPressed();
                        return instance;
                    } else {
                        final int getPreviousState2 = activity.getViewModel().getPreviousState();
                        activity.pendingDamageState.getClass();
                        // The previous state is passed through unchanged, together with a false
                        // flag.
                        ExtensionsKt.launchInspectionImpediments(getPreviousState2, context, false);
                        return instance;
                    }
                }
                case 0: {
                    final Context context2 = this.context;
                    final OtherTypeDamagesActivity activity2 = this.activity;
                    AppProviders.provideConfigStore();
                    int sharedState = OtherTypeDamagesActivity.sharedState;
                    final int previousState2 = activity2.getViewModel().getPreviousState();
                    // The intent carries the previous state as EXTRA_PROCESS and a null
                    // EXTRA_DAMAGE_ID, so the opened screen receives no damage id.
                    final Intent intent = new Intent(context2, (Class) OtherTypeAddEditDamageActivity.class);
                    intent.putExtra("EXTRA_PROCESS", previousState2);
                    intent.putExtra("EXTRA_DAMAGE_ID", (String) null);
                    intent.putExtra("EXTRA_DAMAGE_ID", (String) null);
                    context2.startActivity(intent);
                    return instance;
                }
            }
        }
        return instance;
    }

}
