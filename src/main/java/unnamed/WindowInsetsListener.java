package unnamed;

import android.view.View;

/**
 * Receives a view and its insets and returns the insets value to use in their place.
 */
public interface WindowInsetsListener {
   Xl1 onApplyWindowInsets(View v, Xl1 insets);
}
