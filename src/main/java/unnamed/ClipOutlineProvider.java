package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a view to a shape: kind 1, the circle of a Selector item. */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final View view;
    public final int kind;

    public ClipOutlineProvider(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
