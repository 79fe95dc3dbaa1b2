// Left out of the build: cases of DispatchRunnable that no code creates (13: another camera screen's bindings
// reset; 22 and 23: a search field and a deferred runner that exist nowhere in the tree), moved here with their
// lines unchanged.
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
        }
    }
}
