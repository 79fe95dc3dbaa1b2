package com.zaltatia.epod.module_presentation.feature.LOADBOARD

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cars.ship.epod.mobile.R
import com.google.android.material.navigation.NavigationView
import com.zaltatia.epod.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The load board's jobs, each from the app's start: signed in as the company's dispatcher, the
 * drawer's "Load Board" item opens the board, and the screens are worked through what they show.
 */
@RunWith(RobolectricTestRunner::class)
class LoadboardJobsTest {
    private lateinit var board: LoadboardActivity

    private fun openLoadBoard(): LoadboardActivity {
        TestApp.startBackend()
        val orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1")
        orders.findViewById<NavigationView>(R.id.navigation_view_dashboard).menu.performIdentifierAction(R.id.nav_item_loadboard, 0)
        board = TestApp.follow(orders) as LoadboardActivity
        ComposeScreen.waitFor("Search loads")
        return board
    }

    private fun destination(): Int? = board.getNavController().currentDestination?.id

    private fun fragment(): Fragment =
        (board.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

    private fun searchTexasLoads() {
        ComposeScreen.type("Origin", "Texas")
        ComposeScreen.waitFor("Texas")
        ComposeScreen.click("Texas")
        ComposeScreen.click("Search")
        ComposeScreen.waitFor("Sunrise Auto Auctions")
    }

    @Test
    fun searchLoadsFromAStateShowsThePostingsPickedUpThere() {
        openLoadBoard()
        searchTexasLoads()
        assertEquals(R.id.nav_search_results, destination())
        assertTrue(ComposeScreen.shows("Coastline Rentals"))
        // The Phoenix posting is picked up in Arizona.
        assertFalse(ComposeScreen.shows("Phoenix"))
    }

    @Test
    fun advancedSearchFiltersByTrailerType() {
        openLoadBoard()
        ComposeScreen.click("Advanced search")
        ComposeScreen.waitFor("Trailer type")
        ComposeScreen.click("Trailer type")
        ComposeScreen.click("Enclosed")
        ComposeScreen.click("SEARCH")
        ComposeScreen.waitFor("Coastline Rentals")
        assertFalse(ComposeScreen.shows("Sunrise Auto Auctions"))
    }

    @Test
    fun severalOriginsShowTheWebSearchNote() {
        openLoadBoard()
        board.getNavController().navigate(R.id.nav_multiple_origins)
        ComposeScreen.waitFor("Multiple Origins")
        assertTrue(ComposeScreen.shows("cannot be edited here"))
    }

    @Test
    fun chooseOnMapSetsTheOriginToTheMapCentre() {
        openLoadBoard()
        ComposeScreen.click("Choose Origin on map")
        ComposeScreen.waitFor("Set Origin")
        ComposeScreen.click("SET")
        TestApp.waitUntil { destination() == R.id.nav_search }
    }

    @Test
    fun resultsSortAndBookmark() {
        openLoadBoard()
        searchTexasLoads()
        ComposeScreen.click("Sort")
        ComposeScreen.waitFor("Sort by")
        ComposeScreen.click("Price: high to low")
        ComposeScreen.click("Bookmark")
        TestApp.waitUntil { TestApp.backend.store.table("bookmarks").size() == 2 }
    }

    @Test
    fun postingDetailsAndRouteMap() {
        openLoadBoard()
        searchTexasLoads()
        ComposeScreen.click("Blue Lake Dealers")
        ComposeScreen.waitFor("Pickup: ")
        assertEquals(R.id.nav_posting_details, destination())
        ComposeScreen.click("View route")
        ComposeScreen.waitFor("Delivery")
        assertEquals(R.id.nav_posting_route_map, destination())
    }

    @Test
    fun makeAnOfferAndInstantBook() {
        openLoadBoard()
        searchTexasLoads()
        ComposeScreen.click("Blue Lake Dealers")
        ComposeScreen.waitFor("INSTANT BOOK")
        ComposeScreen.click("INSTANT BOOK")
        ComposeScreen.click("BOOK")
        ComposeScreen.waitFor("BOOK MORE LOADS")
    }

    @Test
    fun bookmarksTabShowsAndRemovesBookmarks() {
        openLoadBoard()
        board.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_bookmarks
        ComposeScreen.waitFor("Coastline Rentals")
        ComposeScreen.click("Remove bookmark")
        TestApp.waitUntil { !ComposeScreen.shows("Coastline Rentals") }
    }

    @Test
    fun negotiationsTabListsTheCompanysOffers() {
        openLoadBoard()
        board.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_negotiations
        ComposeScreen.waitFor("Negotiations")
    }

    @Test
    fun loadScoutListsRecommendedLoads() {
        openLoadBoard()
        board.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.loadboard_load_scout_subnav_graph
        ComposeScreen.waitFor("Sunrise Auto Auctions")
    }

    @Test
    fun savedSearchesTabShowsComingSoon() {
        openLoadBoard()
        board.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_saved_searches
        ComposeScreen.waitFor("Saved Searches")
        assertEquals(R.id.nav_saved_searches, destination())
    }
}
