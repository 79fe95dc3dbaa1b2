/*
 * Answers availability by asking the list about the item held in the shared ref at the fixed
 * index; the ref is read again on each call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ConditionCheck(
    @JvmField val owner: ItemList,
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val index: Int
) : BooleanCondition {
    override fun isAvailable(): Boolean =
        owner.isItemAvailable(ref.element as ListItem, index)
}
