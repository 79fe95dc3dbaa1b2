/*
 * Keeps an Rx Action0 as a Kotlin Lambda; the cast throws for any other implementation.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import rx.functions.Action0

class LambdaHolder(action: Action0) {
    val onSave: Lambda<*> = action as Lambda<*>
}
