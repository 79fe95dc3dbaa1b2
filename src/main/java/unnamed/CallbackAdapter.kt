package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor
import rx.functions.Action1

/**
 * The app's kinds of CallbackAdapter, written from their callers. CallbackAdapterLibraryCases.java (the first
 * commit's CallbackAdapter.java, left out) is the shrinker's merge of these with library roles (Firebase
 * sessions logging, camera capture sessions, media3 track selection, Play services tasks); the app's kinds
 * stand here under the same name, so no caller changes.
 * 12: the feature request screen's title changes (rx Action1.call): handed to FeatureRequestClickHandler.
 * 15 to 18: the send-ETA sheet's dismiss, expand, collapse and hide requests (a remembered Function0 that
 * calls the request given).
 * 19: the other-type damage description's clear icon: the description becomes "".
 * 20: the splash's set-up of the signed-in user (the target): onSuccess fetches the device's push
 * token, which ErrorAction 9 registers for the user.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Action1<Any?>, () -> Unit, OnSuccessListener<Any?> {

    override fun call(obj: Any?) {
        when (kind) {
            12 -> (target as FeatureRequestClickHandler).invoke(obj)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            15, 16, 17, 18 -> (target as () -> Any?).invoke()
            19 -> (target as (String) -> Any?).invoke("")
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    override fun onSuccess(result: Any?) {
        // The Void result is ignored. A token fetch starts only when target is non-null, and its
        // listener runs on the direct executor.
        if (target != null) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener(Executor { it.run() }, ErrorAction(9))
        }
    }
}
