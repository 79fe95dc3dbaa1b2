package unnamed;

import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * Runs a screen's callback for each value of a stream. The contact screen itself (kind 27) hears
 * that its current location could not be found.
 */
public final class FunctionAdapter implements Action1 {
    public final Object target;
    public final int kind;

    public FunctionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        if (kind == 27) {
            android.app.Activity activity = (android.app.Activity) target;
            Toast.makeText(activity, "Your current location is not available.", Toast.LENGTH_SHORT).show();
            return;
        }
        ((Function1) target).invoke(value);
    }
}
