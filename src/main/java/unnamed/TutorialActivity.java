/*
 * Activity base whose onSaveInstanceState also writes timesTutorialShown into the bundle under
 * KEY_TIMES_TUTORIAL_SHOWN.
 */
package unnamed;

import android.os.Bundle;

public abstract class TutorialActivity extends BaseActivity2 {
    public int timesTutorialShown = 0;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_TIMES_TUTORIAL_SHOWN", timesTutorialShown);
    }
}
