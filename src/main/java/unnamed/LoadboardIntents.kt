package unnamed

import android.content.Context
import android.content.Intent
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity

/** Opens the load board, on a given bottom tab (0 search, 4 Load Scout) and posting when given. */
object LoadboardIntents {
    @JvmStatic
    fun newIntent(context: Context, initialTabIndex: Int?, initialLoadId: String?): Intent =
        Intent(context, LoadboardActivity::class.java).apply {
            if (initialTabIndex != null) putExtra("INITIAL_BOTTOM_TAB_INDEX", initialTabIndex)
            if (initialLoadId != null) putExtra("INITIAL_LOAD_ID", initialLoadId)
        }
}
