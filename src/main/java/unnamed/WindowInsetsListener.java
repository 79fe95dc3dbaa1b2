/*
 * Callback that takes a view and its WindowInsetsCompat and returns a WindowInsetsCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
   WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
