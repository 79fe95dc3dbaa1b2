/*
 * A binding that reports whether it is enabled and binds a view with a Density2.
 */
package unnamed;

import android.view.View;

public interface ViewBinding {

    boolean isEnabled();

    BindingResult bindView(View view, Density2 density2);
}
