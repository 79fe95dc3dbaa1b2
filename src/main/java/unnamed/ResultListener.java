/*
 * Callback receiving a WorkManager work spec together with its constraints state.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

public interface ResultListener {

    void onResult(final WorkSpec workSpec, ConstraintsState result);

}
