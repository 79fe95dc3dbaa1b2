/*
 * A card that shows the state of a running truck-load search: a countdown while nothing matches,
 * or a match count with a button to open the matches. init inflates the layout, wires the buttons
 * and starts in the no-match state. While the card is attached, each NewLoadMatchEvent reruns the
 * saved search through SearchManager, which either updates the count or hides the card. Detaching
 * drops the event subscription and stops the timer. Navigation calls go through the parent's
 * activityNavigation, so the card must sit inside a ViewGroup.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.rxevents.NewLoadMatchEvent
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager
import com.zaltatia.epod.module_presentation.widgets.TimerView
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import unnamed.CountdownListener
import unnamed.AppEventBus
import unnamed.hide
import unnamed.lazyViewById
import unnamed.setClickListener
import unnamed.show

class FillMyTruckInfoCard
//*************** CONSTRUCTOR ***************//
constructor(
        context: Context,
        attrs: AttributeSet?
) : CardView(context, attrs, 0) {

//*************** PROPERTIES ***************//

    private val expandButton: ImageView by lazyViewById(R.id.card_expand_button)
    // These views are resolved lazily, so they bind only after init has inflated the layout into
    // this card.
    private val cardContent: TextView by lazyViewById(R.id.card_content)
    private val cardTitle: TextView by lazyViewById(R.id.card_title)
    private val contentContainer: ConstraintLayout by lazyViewById(R.id.content_container)
    private val cardTitleContainer: LinearLayout by lazyViewById(R.id.card_title_container)
    private val viewLoadboardButton: Button by lazyViewById(R.id.button_view_loadboard)
    private val cancelSearchButton: Button by lazyViewById(R.id.button_stop_sarching)
    private val textTimeLeft: TimerView by lazyViewById(R.id.text_time_left)
    // Holds the event-bus subscription made in onAttachedToWindow. Because clear is used rather
    // than unsubscribe, the composite can be reused when the card is attached again.
    private val disposables = CompositeSubscription()
    private val searchManager = SearchManager.get()

    init {
        // Inflation must come before the lines below, because they touch the lazily found views.
        LayoutInflater.from(context).inflate(R.layout.card_loads_search_info, this, true)
        cardTitleContainer.setOnClickListener { toggleContentVisibility(this@FillMyTruckInfoCard) }
        cancelSearchButton.setClickListener { (parent as ViewGroup).activityNavigation.cancelTruckSearch() }
        viewLoadboardButton.setClickListener {
            (parent as ViewGroup).activityNavigation.openBottomSheetWithNewMatches(shouldClearNotifications = true)
            // The button stays hidden until a later updateMatchCount call with a positive count
            // shows it again.
            viewLoadboardButton.hide()
        }
        // Starts in the still-searching state, which also starts the countdown.
        updateMatchCount(0)
    }

//*************** METHODS ***************//

    fun updateMatchCount(count: Int) {
        // A positive count switches to the matches-found layout. Zero or a negative count shows
        // the countdown layout.
        if (count > 0) {
            viewLoadboardButton.show()
            textTimeLeft.hide()
            // Stops the countdown that the no-match branch started.
            textTimeLeft.stopTicking()

            // The displayed count is capped: 37 shows as "37", while 120 shows as "50+".
            cardTitle.text = "${if (count <= 50) count else "50+"} " +
                    resources.getString(R.string.matching_loads_found)
            cardContent.text = resources.getString(R.string.message_loads_found)
            (cancelSearchButton.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.START
            (viewLoadboardButton.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
        } else {
            viewLoadboardButton.hide()
            (cancelSearchButton.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
            textTimeLeft.show()
            // Counts down to the saved search's expiration time.
            textTimeLeft.startCountdown(searchManager.getSavedSearch()?.expiration_time)
            // When the countdown finishes, the search is cancelled through the parent's
            // navigation. Each no-match update replaces this callback.
            textTimeLeft.countdownCallback = CountdownListener {
                (parent as ViewGroup).activityNavigation.cancelTruckSearch()
            }

            cardTitle.text = resources.getString(R.string.no_matching_loads_found)
            cardContent.text = resources.getString(R.string.message_still_searching)
        }
    }

//*************** OVERRIDDEN METHODS ***************//

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On each match event, the current search is run again on the main thread. A null count is
        // treated as 0, and the second callback hides the whole card.
        AppEventBus.forEvent<NewLoadMatchEvent>()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchManager.executeCurrentSearch({ updateMatchCount(it ?: 0) }, { hide() }) }
                .also { disposables.add(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the event subscription so a detached card no longer updates.
        disposables.clear()
        textTimeLeft.stopTicking()
    }

//*************** COMPANION OBJECT ***************//

    companion object {
        /**
         * Toggles the card between collapsed and expanded. Collapsing hides the content and
         * rotates the arrow 180 degrees; expanding shows it and resets the rotation to 0.
         */
        private fun toggleContentVisibility(card: FillMyTruckInfoCard) {
            if (card.contentContainer.visibility == VISIBLE) {
                card.contentContainer.hide()
                card.expandButton.rotation = 180f
            } else {
                card.contentContainer.show()
                card.expandButton.rotation = 0f
            }
        }
    }
}
