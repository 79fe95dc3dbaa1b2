/*
 * An InputConnectionWrapper that offers committed rich content to a CallbackAdapter first. Only
 * when the adapter returns false does it fall back to the wrapped connection's own commitContent.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final CallbackAdapter callback;

    public ContentCommitConnection(InputConnection inputConnection, CallbackAdapter callback) {
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfoWrapper compatInfo = null;

        // The ContentInfoWrapper is built only for non-null info on API 25 or later. Otherwise the
        // adapter receives null instead of a DelegateAdapter.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            ContentInfoWrapper inputContentInfoCompat = new ContentInfoWrapper(inputContentInfo);
            compatInfo = inputContentInfoCompat;
        }
        CallbackAdapter androidXCallback = this.callback;
        DelegateAdapter commitContentCallback = compatInfo != null ? new DelegateAdapter(compatInfo, 24) : null;

        boolean committed = androidXCallback.commitContent(commitContentCallback, flags, opts);
        boolean wasCommitted;


        // If the adapter accepts the content, the wrapped connection never sees it.
        if (committed) {
            wasCommitted = true;
        } else {
            wasCommitted = super.commitContent(inputContentInfo, flags, opts);
        }

        return wasCommitted;
    }
}
