/*
 * A no-argument callback that reads the current start and end date pairs from two Compose states
 * and passes them to posting.checkDatesInRange. It also passes two StateSetterLambda instances
 * that write into the start and end error states. mode only chooses the codes given to those
 * setters: 0 uses 2 and 3, and any other value uses 13 and 14. Both branches return the Kotlin
 * Unit instance.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DateRangeCheck implements Function0 {
    public final Posting posting;

    public final MutableState startDateSource;

    public final MutableState endDateSource;

    public final MutableState startErrorSource;

    public final MutableState endErrorSource;

    public final int mode;

    public DateRangeCheck(
        Posting posting,
        MutableState startDateSource,
        MutableState endDateSource,
        MutableState startErrorSource,
        MutableState endErrorSource,
        int mode
    ) {
        this.mode = mode;
        this.posting = posting;
        this.startDateSource = startDateSource;
        this.endDateSource = endDateSource;
        this.startErrorSource = startErrorSource;
        this.endErrorSource = endErrorSource;
    }

    @Override
    public Object invoke() {
        switch(mode) {
            case 0: {
                // The states are read on each invoke, so every check sees their latest values, not
                // the values held when this object was built.
                Pair startValue = (Pair) startDateSource.getValue();
                Pair endValue = (Pair) endDateSource.getValue();
                // The second constructor argument picks the setter's variant; the start and end
                // setters get different codes.
                StateSetterLambda onStartValidated = new StateSetterLambda(startErrorSource, 2);
                StateSetterLambda onEndValidated = new StateSetterLambda(endErrorSource, 3);
                posting.checkDatesInRange(startValue, endValue, onStartValidated, onEndValidated);
                return KotlinUnit.instance;
            }
            default: {
                Pair startValue = (Pair) startDateSource.getValue();
                Pair endValue = (Pair) endDateSource.getValue();
                StateSetterLambda onStartValidated = new StateSetterLambda(startErrorSource, 13);
                StateSetterLambda onEndValidated = new StateSetterLambda(endErrorSource, 14);
                posting.checkDatesInRange(startValue, endValue, onStartValidated, onEndValidated);
                return KotlinUnit.instance;
            }
        }
        
    }
}
