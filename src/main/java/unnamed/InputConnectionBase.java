/*
 * Input-connection adapter that forwards code-point surrounding-text deletion to its delegate,
 * closes a given connection when asked, and supplies no Handler.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.foundation.text.input.internal.h;

public class InputConnectionBase extends InputConnectionAdapter {
    public InputConnectionBase(h delegate, Callback1 onEditCommand) {
        super(delegate, onEditCommand);
    }

    @Override
    public final void closeInput(h connection) {
        connection.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // With no delegate nothing is deleted and false is returned.
        h connection = this.delegate;
        if (connection != null) {
            return connection.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
        }
        return false;
    }

    @Override
    public final Handler getHandler() {
        // No handler of its own is supplied.
        return null;
    }
}
