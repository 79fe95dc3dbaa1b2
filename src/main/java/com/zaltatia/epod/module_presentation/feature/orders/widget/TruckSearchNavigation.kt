package com.zaltatia.epod.module_presentation.feature.orders.widget

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager
import unnamed.hide

/**
 * The truck-search actions that the search card's buttons and countdown call on the screen that
 * holds it: stop the saved search (the card hides), or open the load board with its criteria.
 */
class TruckSearchNavigation(private val card: View) {

    private val context: Context = card.context
    private val searchManager = SearchManager.get()

    fun cancelTruckSearch() {
        searchManager.removeCurrentSearch({ card.hide() }) { message ->
            card.hide()
            Toast.makeText(context, "Error canceling a search: $message", Toast.LENGTH_SHORT).show()
        }
    }

    fun openBottomSheetWithNewMatches(shouldClearNotifications: Boolean) {
        if (shouldClearNotifications) {
            androidx.core.app.NotificationManagerCompat.from(context).cancelAll()
        }
        searchManager.showLoadboard(context)
    }
}

/** The search actions for the card inside this view group. */
val View.activityNavigation: TruckSearchNavigation
    get() = TruckSearchNavigation(findViewById<View>(cars.ship.epod.mobile.R.id.fill_my_truck_info_card) ?: this)
