/*
 * Handler on a given looper for pending results: sendRegistration posts a message with what 1
 * carrying a registrar and result pair, and handleMessage registers the result on that looper's
 * thread. Messages with what 2 force a failure, and any other code is logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.base.zau;

public final class PendingResultHandler extends zau {
	public final void sendRegistration(final Registrar registrar, final ApiResult pendingResult) {
		int zad = BasePendingResult.zad;
		Preconditions2.checkNotNull(registrar);
		// registrar is checked before posting, so a null fails at the caller rather than later on
		// the looper thread.
		sendMessage(obtainMessage(1, new Pair(registrar, pendingResult)));
	}

	@Override // android.os.Handler
	public final void handleMessage(Message message) {
		int what = message.what;

		if (what == 1) {
			final Pair pair = (Pair) message.obj;
			final Registrar registrar = (Registrar) pair.first;
			final ApiResult pendingResult = (ApiResult) pair.second;
			try {
				registrar.register(pendingResult);
				return;
			} catch (RuntimeException e) {
				// The result goes to BasePendingResult.zal before the exception is rethrown, so
				// the failure still propagates.
				BasePendingResult.zal(pendingResult);
				throw e;
			}
		}
		// A what 2 message carries a BasePendingResult, which is failed with Status.Y unless it is
		// already ready.
		if (what == 2) {
			((BasePendingResult) message.obj).forceFailureUnlessReady(Status.Y);
		} else {

			// Unknown codes are logged with a fresh exception for the stack trace rather than
			// thrown.
			Log.wtf("BasePendingResult", CommonHelpers.concatIntString(what, "Don't know how to handle message: "), new Exception());
		}
	}

	public PendingResultHandler(Looper looper) {
		super(looper);
	}
}
