/*
 * Wraps another KeyListener and passes every call through to it, except key-down. For key-down,
 * the delete and forward-delete keys first go to CanvasSize.handleDeleteKey, and the delegate sees
 * the key only when that handler did not consume it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;
    public final MediaSupport metaState;

    public KeyListenerWrapper(KeyListener delegate) {
        MediaSupport pressedState = new MediaSupport();
        this.delegate = delegate;
        this.metaState = pressedState;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        MediaSupport pressedState = this.metaState;
        pressedState.getClass();
        boolean handled = false;
        // 67 is KeyEvent.KEYCODE_DEL (backspace) and 112 is KEYCODE_FORWARD_DEL. The handler gets
        // false for the first and true for the second.
        if (keyCode == 67) {
            handled = CanvasSize.handleDeleteKey(text, event, false);
        } else if (keyCode == 112) {
            handled = CanvasSize.handleDeleteKey(text, event, true);
        }
        if (handled) {
            // The key was consumed here, so the delegate never sees it. Meta states such as a
            // one-shot shift are therefore cleared here, as a normal key press would clear them.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
        }
        // Returns true when either the delete handler or the delegate consumed the key.
        if (!handled && !this.delegate.onKeyDown(view, text, keyCode, event)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }
}
