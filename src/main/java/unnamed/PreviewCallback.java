package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback handed on in place of another: invoking it runs the wrapped callback.
 */
public final class PreviewCallback implements Function0 {
    public final Function0 callback;

    public PreviewCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
