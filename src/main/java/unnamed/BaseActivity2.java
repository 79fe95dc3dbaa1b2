package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltatia.epod.ePodApplication;

/**
 * Base of the app's screens: keeps ePodApplication.sharedClass on the class of the screen in
 * front.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        ePodApplication.sharedClass = getClass();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A screen that already gave way to another one leaves that one's class in place.
        if (ePodApplication.sharedClass == getClass()) {
            ePodApplication.sharedClass = null;
        }
    }
}
