package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Both draw dispatch hooks are empty, so none of its children are ever drawn.
 */
public final class NoDrawView extends DrawChildLayout {
    public NoDrawView(Context context) {
        super(context);
    }

    public final void dispatchDraw(Canvas canvas) {
    }

    public final void dispatchGetDisplayList() {
    }
}
