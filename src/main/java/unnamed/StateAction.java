/*
 * Groups many distinct no-argument callbacks in one class: the kind chosen at construction picks a
 * fixed value to write into the shared MutableState2, and invoke always returns the Kotlin unit.
 * Kinds 0 to 28 write Boolean.FALSE, Boolean.TRUE or null directly. Every other kind, negatives
 * included, hands the state to LoadboardPostingDetailsFragment.setState with true.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;

public final class StateAction implements NoArgFunction {
    public final int kind;
    public final MutableState2 state;

    /**
     * The state is shared with whoever built this action, so each invoke overwrites its current
     * value. The kind is not validated here, and renumbering a case changes the behaviour wherever
     * that number is passed in.
     */
    public StateAction(MutableState2 state2, int i) {
        this.kind = i;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        MutableState2 mutableState2 = this.state;
        // TRUE is written by kinds 1, 8, 15, 16, 17 and 22, and null by 3, 11, 19, 20 and 21; the
        // eighteen other kinds from 0 to 28 write FALSE. Each kind writes a constant, so invoking
        // it again gives the same state.
        switch (this.kind) {
            case 0:
                {
                    int stability = AIInspectionAddEditDamageActivity.stability;
                    mutableState2.setValue(Boolean.FALSE);
                    return kotlinUnit;
                }
            case 1:
                {
                    int stability = AIInspectionAddEditDamageActivity.stability;
                    mutableState2.setValue(Boolean.TRUE);
                    return kotlinUnit;
                }
            case 2:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 3:
                // Writes null rather than a Boolean, so after this kind runs, readers of the state
                // see no value at all.
                mutableState2.setValue(null);
                return kotlinUnit;
            case 4:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 5:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 6:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 7:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 8:
                mutableState2.setValue(Boolean.TRUE);
                return kotlinUnit;
            case 9:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 10:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 11:
                mutableState2.setValue(null);
                return kotlinUnit;
            case 12:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 13:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 14:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 15:
                mutableState2.setValue(Boolean.TRUE);
                return kotlinUnit;
            case 16:
                mutableState2.setValue(Boolean.TRUE);
                return kotlinUnit;
            case 17:
                mutableState2.setValue(Boolean.TRUE);
                return kotlinUnit;
            case 18:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 19:
                mutableState2.setValue(null);
                return kotlinUnit;
            case 20:
                mutableState2.setValue(null);
                return kotlinUnit;
            case 21:
                mutableState2.setValue(null);
                return kotlinUnit;
            case 22:
                mutableState2.setValue(Boolean.TRUE);
                return kotlinUnit;
            case 23:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 24:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 25:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 26:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 27:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            case 28:
                mutableState2.setValue(Boolean.FALSE);
                return kotlinUnit;
            default:
                // Reached for any kind outside 0 to 28. The write is delegated rather than done
                // here, so its effect depends on setState.
                LoadboardPostingDetailsFragment.setState(mutableState2, true);
                return kotlinUnit;
        }
    }
}
