/*
 * Adapts a stored Function0 so that calling this wrapper calls it and returns the shared
 * KotlinUnit instance. The kind chosen at construction picks a switch case in invoke. Every case,
 * default included, does the same thing: call the action once and return the unit, discarding
 * whatever the action returned. Any int is therefore accepted as kind and behaves alike.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    /**
     * Selects the switch case in invoke; with the cases as they are it does not change the
     * outcome.
     */
    public final int kind;
    /**
     * Called exactly once per invoke; its return value is dropped.
     */
    public final Function0 action;

    public ActionWrapper(Function0 action0, int i) {
        this.kind = i;
        this.action = action0;
    }

    /**
     * Exceptions from the action propagate to the caller unchanged, and a null action fails here
     * with NullPointerException.
     */
    @Override // unnamed.Action0
    public final Object invoke() {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        Function0 action0 = this.action;
        // Cases 0 through 28 and default are identical, so a new kind value needs no new case
        // unless it should act differently.
        switch (this.kind) {
            case 0:
                action0.invoke();
                return kotlinUnit;
            case 1:
                action0.invoke();
                return kotlinUnit;
            case 2:
                action0.invoke();
                return kotlinUnit;
            case 3:
                action0.invoke();
                return kotlinUnit;
            case 4:
                action0.invoke();
                return kotlinUnit;
            case 5:
                action0.invoke();
                return kotlinUnit;
            case 6:
                action0.invoke();
                return kotlinUnit;
            case 7:
                action0.invoke();
                return kotlinUnit;
            case 8:
                action0.invoke();
                return kotlinUnit;
            case 9:
                action0.invoke();
                return kotlinUnit;
            case 10:
                action0.invoke();
                return kotlinUnit;
            case 11:
                action0.invoke();
                return kotlinUnit;
            case 12:
                action0.invoke();
                return kotlinUnit;
            case 13:
                action0.invoke();
                return kotlinUnit;
            case 14:
                action0.invoke();
                return kotlinUnit;
            case 15:
                action0.invoke();
                return kotlinUnit;
            case 16:
                action0.invoke();
                return kotlinUnit;
            case 17:
                action0.invoke();
                return kotlinUnit;
            case 18:
                action0.invoke();
                return kotlinUnit;
            case 19:
                action0.invoke();
                return kotlinUnit;
            case 20:
                action0.invoke();
                return kotlinUnit;
            case 21:
                action0.invoke();
                return kotlinUnit;
            case 22:
                action0.invoke();
                return kotlinUnit;
            case 23:
                action0.invoke();
                return kotlinUnit;
            case 24:
                action0.invoke();
                return kotlinUnit;
            case 25:
                action0.invoke();
                return kotlinUnit;
            case 26:
                action0.invoke();
                return kotlinUnit;
            case 27:
                action0.invoke();
                return kotlinUnit;
            case 28:
                action0.invoke();
                return kotlinUnit;
            default:
                action0.invoke();
                return kotlinUnit;
        }
    }
}
