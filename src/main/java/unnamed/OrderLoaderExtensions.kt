package unnamed

/*
 * The order screen's names for the Dispatcher that follows the shown order (kind 5: the order's
 * url, the listener run when processing of that order is stopped, and the bus subscriptions while
 * it listens).
 */

val Dispatcher.subscriptions: Any?
    get() = tertiary

var Dispatcher.listener: Any?
    get() = secondary
    set(value) {
        secondary = value
    }

fun Dispatcher.start() = listen()
