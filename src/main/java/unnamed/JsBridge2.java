/*
 * Receives a result from JavaScript and hands it to the one pending request on the bridge. The
 * pending ValueHolder is taken atomically, and a RunnableTask with the result is posted to the
 * session handler.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.concurrent.atomic.AtomicReference;

public final class JsBridge2 {

    public final JsBridge bridge;

    public JsBridge2(JsBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void returnResultToJava(String resultFromJs) {

        JsBridge js = this.bridge;
        AtomicReference atomicReference = (AtomicReference) js.pendingResult;
        // getAndSet(null) makes each pending holder get at most one result. A second call, or a
        // call with nothing pending, posts nothing.
        ValueHolder holder = (ValueHolder) atomicReference.getAndSet(null);
        if (holder == null) {
            return;
        }
        Runnable runnable = new RunnableTask(17, resultFromJs, holder);

        SessionDeps deps = (SessionDeps) js.deps;
        // Moves handling off the WebView thread that calls JavaScript-interface methods.
        deps.handler.post(runnable);
    }
}
