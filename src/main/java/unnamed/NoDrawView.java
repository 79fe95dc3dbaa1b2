/*
 * A DrawChildContainer whose dispatchDraw and dispatchGetDisplayList are empty, so it draws none
 * of its children and never calls the superclass versions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import androidx.compose.ui.platform.DrawChildContainer;

public final class NoDrawView extends DrawChildContainer {
    public NoDrawView(Context context) {
        super(context);
    }

    public final void dispatchDraw(Canvas canvas) {
    }

    public final void dispatchGetDisplayList() {
    }
}
