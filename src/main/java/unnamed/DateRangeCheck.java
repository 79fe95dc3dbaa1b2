package unnamed;

import com.zaltatia.epod.module_data.model.Posting;

import kotlin.Pair;

/**
 * Validates the selected start and end dates against the posting. The mode only chooses which
 * setter variants (2/3 or 13/14) receive the results.
 */
public final class DateRangeCheck implements Action0 {
    public final Posting posting;

    public final MutableState2 startDateSource;

    public final MutableState2 endDateSource;

    public final MutableState2 startErrorSource;

    public final MutableState2 endErrorSource;

    public final int mode;

    public DateRangeCheck(
        Posting posting,
        MutableState2 startDateSource,
        MutableState2 endDateSource,
        MutableState2 startErrorSource,
        MutableState2 endErrorSource,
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
                Pair startValue = (Pair) startDateSource.getValue();
                Pair endValue = (Pair) endDateSource.getValue();
                StateSetterLambda onStartValidated = new StateSetterLambda(startErrorSource, 2);
                StateSetterLambda onEndValidated = new StateSetterLambda(endErrorSource, 3);
                // Results arrive through the two setters writing into the error states, not
                // through a return value.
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
