/*
 * On each update, casts the current item of index to ComposeNodeLifecycleCallback and calls
 * onNodeCallback. The other arguments are ignored.
 */
package unnamed

class LifecycleCallbackNode(v: Int, rank: Int, u: Int) : LayoutBehaviorBase(v, rank, u) {

    companion object {
        val INSTANCE = LifecycleCallbackNode(0, 0, 3)
    }

    override fun onCallbackUpdate(
        parent: OffsetHelper,
        index: Counter,
        layoutView: LayoutMeasurer,
        observer: LayoutParams
    ) {
        (index.current() as ComposeNodeLifecycleCallback).onNodeCallback()
    }
}
