// Left out of the build: cases of DispatchRunnable that no live code creates (13: another camera screen's bindings
// reset; 22 and 23: a search field and a deferred runner that exist nowhere in the tree; 24: a holder nothing
// constructs; 18 and 25: made only by copies of CameraX's image-saved callback and media3's video frame sink; the
// default: a data dump dialog member that exists nowhere), moved here with their lines unchanged.
package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity

class DispatchRunnableLibraryCases(val target: Any, val taskKind: Int) : Runnable {
    override fun run() {
        when (this.taskKind) {
            13 -> {
                val activity = this.target as CameraActivity
                val bindings = activity.bindings
                CameraActivity.applyBindings(activity, bindings, false, 3)
            }
            22 -> {
                val controller = this.target as SearchFieldController
                controller.setExpanded(true)
            }
            23 -> {
                val runner = this.target as DeferredRunner
                // A null pending does nothing. pending is cleared only after run() returns, so a
                // throw leaves it set.
                runner.pending?.let { it: Runnable ->
                    it.run()
                    runner.pending = null
                }
            }
            18 -> {
                val holder = this.target as ActionHolder
                val callback = holder.action
                callback?.invoke()
            }
            24 -> {
                val holder = this.target as ViewStateHolder
                ViewStateHolder.refresh(holder)
            }
            25 -> {
                val renderer = this.target as VideoFrameRenderer
                val oldDepth = renderer.suppressDepth
                // Each run undoes one suppression. Example: depth 2 becomes 1 with no release; 1
                // becomes 0 and releases frameQueue. Going below 0 throws with the value.
                renderer.suppressDepth = oldDepth - 1
                if (renderer.suppressDepth <= 0) {
                    if (renderer.suppressDepth < 0) {
                        throw IllegalStateException(renderer.suppressDepth.toString())
                    }
                    renderer.frameQueue.release()
                }
            }
            else -> {
                val dialog = this.target as DataDumpDialogFragment
                dialog.displayDump(false, false)
            }
        }
    }
}
