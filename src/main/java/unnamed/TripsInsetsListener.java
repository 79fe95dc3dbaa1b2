package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity;

/**
 * Keeps the trips screen clear of the system bars: side 0 pads the content below the status bar,
 * side 1 pads the bottom bar above the navigation bar.
 */
public final class TripsInsetsListener implements OnApplyWindowInsetsListener {
    public final TripsActivity activity;
    public final int side;

    public TripsInsetsListener(TripsActivity activity, int side) {
        this.activity = activity;
        this.side = side;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (side == 0) {
            view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        }
        return windowInsets;
    }
}
