// Left out of the build: cases of LambdaAdapter that no code creates (no `LambdaAdapter(.., 0)`, `2`, `8` or `16`
// anywhere in the tree). They call CaptureSessionUtils (a name the shrinker gave to merged top-level functions,
// which no file declares), SupportMapDelegate's events with a BitmapRequest that nothing declares, and
// TripDetailsState, which nothing declares. Lines kept as they stood in LambdaAdapter.invoke's `when`.
package unnamed

import android.graphics.Bitmap
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.LoadboardSavedSearchesFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchFragment

private fun lambdaAdapterLibraryCases(target: Any, action: Int): Any? = when (action) {
            0 -> {
                val fragment = target as LoadboardSavedSearchesFragment
                CaptureSessionUtils.attachTo(fragment, fragment)
                Unit
            }

            2 -> {
                val fragment = target as LoadboardSearchFragment
                CaptureSessionUtils.attachTo(fragment, fragment)
                Unit
            }

            8 -> {
                val hp1 = target as SupportMapDelegate
                // Each call emits a new request carrying its own deferred.
                hp1.events.emit(BitmapRequest(CaptureSessionUtils.createDeferred(), Bitmap.Config.ARGB_8888))
                Unit
            }

            16 -> {
                (target as TripDetailsState).sessionManager
                SessionManager.currentUser
            }
    else -> null
}
