package unnamed

/**
 * The active order (ActiveOrderHolder's), as the vehicle editor reads and replaces it.
 */
object ActiveOrder {
    var order: Any?
        get() = ActiveOrderHolder.INSTANCE.order
        set(value) {
            ActiveOrderHolder.INSTANCE.order = value
        }
}
