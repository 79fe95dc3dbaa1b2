/*
 * Shows the chat with an order's shipper. Lists from the view model's chatState are flattened into
 * date separators and message items and passed to the adapter. isAtBottom, kept by the scroll
 * listener, decides whether a new list, a layout change or an incoming message scrolls the list
 * down or shows the new-messages button. Subscriptions to AppEventBus reload the discussion,
 * acknowledge reads or flash the typing label. Typing in the input saves the draft and notifies
 * the shipper. Subscriptions and pending handler callbacks are cleared in onDestroy.
 */
package com.zaltatia.epod.module_presentation.feature.orders.shipper_chat

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.ChatDiscussion
import com.zaltatia.epod.module_data.model.rxevents.NewMessageChatNotificationEvent
import com.zaltatia.epod.module_data.model.rxevents.ReadChatNotificationEvent
import com.zaltatia.epod.module_data.model.rxevents.TypingChatNotificationEvent
import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.widgets.textChanges
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate
import retrofit2.Call
import unnamed.ActivityShipperChatBinding
import unnamed.AdapterItem
import unnamed.IgnoreResultCallback
import unnamed.AppEventBus
import unnamed.ChatMessageAdapter
import unnamed.ChatViewModel
import rx.subscriptions.CompositeSubscription
import unnamed.DateSeparatorItem
import rx.android.schedulers.AndroidSchedulers
import unnamed.MessageItem
import unnamed.OrderApi
import unnamed.KotlinUnit
import unnamed.setDebouncedClickListener

class ShipperChatActivity : BaseActivity() {
    val viewModel: ChatViewModel by viewModels()
    override fun getLayoutId() = R.layout.activity_shipper_chat
    /**
     * Built on first access, which is in onCreate, from the current user's company
     * userManagementId.
     */
    private val adapter: ChatMessageAdapter by lazy { ChatMessageAdapter(viewModel.currentUser.company.userManagementId) }
    private val disposables = CompositeSubscription()
    private val typingHandler = Handler()
    private val scrollHandler = Handler()
    /**
     * Set only by ScrollListener and false until the first scroll, so submitMessages relies on
     * hasLoadedMessages for the first scroll down.
     */
    var isAtBottom = false
    /**
     * Turns true on the first submitMessages and gates paging in ScrollListener.
     */
    private var hasLoadedMessages = false
    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnables stops delayed label or scroll work from touching the
        // views after destroy.
        disposables.clear()
        typingHandler.removeCallbacksAndMessages(null)
        scrollHandler.removeCallbacksAndMessages(null)
    }
    private lateinit var bindings: ActivityShipperChatBinding
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Looks up rootLayout with findViewById, so the layout must already be set when
        // super.onCreate returns.
        bindings = ActivityShipperChatBinding.bind(findViewById<android.view.View>(R.id.rootLayout))
        bindings.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself, so the check below runs only on the first global
                // layout.
                bindings.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                Rect().also { rect ->
                    window.decorView.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = window.decorView.height
                    // The visible frame is compared with the decor height, for example 2000 minus
                    // a bottom of 1200 gives 800, which is more than 260, so colorPrimary is used.
                    window.navigationBarColor = if ((screenHeight - rect.bottom) > screenHeight * 0.13) {
                        ContextCompat.getColor(bindings.rootLayout.context, R.color.colorPrimary)
                    } else {
                        0x00ffffff
                    }
                }
            }
        })

        bindings.shipperName.text = viewModel.order.shipper_name
        bindings.closeButton.setOnClickListener {
            finish()
        }

        bindings.buttonSend.setOnClickListener {
            viewModel.sendMessage()
            bindings.inputEditText.text = null
        }
        // The button starts disabled and half transparent to match the empty input, and the
        // TextWatcher keeps it in step afterwards.
        bindings.buttonSend.isEnabled = false
        bindings.buttonSend.alpha = 0.5f
        // The loading view fades in over one second and is faded out again by
        // hideNewMessagesButton once the first list arrives.
        bindings.loadingView.animate()
            .alpha(1F)
            .setDuration(1000L).start()

        bindings.inputEditText.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldButton ->
            if (isAtBottom) {
                // Waits 100 ms so the scroll uses the input's new size, and only while the user
                // was already at the bottom.
                scrollHandler.postDelayed({ scrollToBottom() }, 100)
            }
        }


        bindings.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                bindings.buttonSend.isEnabled = !s.isNullOrBlank()
                bindings.buttonSend.alpha = if (s.isNullOrBlank()) 0.5f else 1.0f
                // Null or blank text is stored as the draft too, so clearing the input after
                // sending also resets it.
                viewModel.draft = s?.toString()
            }
        })

        // Tell the shipper the user is typing, at most once per 300 ms of non-blank input
        bindings.inputEditText.textChanges()
            .filterNot { it.isNullOrBlank() }
            .debounce(300)
            .onEach {
                val order = viewModel.order
                val call: Call<KotlinUnit> = OrderApi.apiService.notifyChatUserTyping(
                    order.id,
                    order.shipperUserManagementId,
                    "USER",
                    "COMPANY"
                )
                // The response is ignored, so a failed typing notice has no visible effect.
                OrderApi.executor.execute(call, IgnoreResultCallback(0), true)
            }
            .launchIn(lifecycleScope)
        // Clicks within 500 ms are ignored. The button hides, marks messages as acknowledged and
        // jumps to the end.
        bindings.buttonNewMessagesReceived.setDebouncedClickListener(500) {
            bindings.buttonNewMessagesReceived.visibility = View.GONE
            viewModel.acknowledgeNewMessages()
            scrollToBottom()
        }

        bindings.messagesRecyclerView.apply {
            adapter = this@ShipperChatActivity.adapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(ScrollListener())
        }

        // Each chatState value replaces the whole adapter list through submitMessages.
        viewModel.chatState.observe(this) { messagesByDates ->
            submitMessages(messagesByDates)
        }

        // The result arrives through the chatState observer above.
        viewModel.loadChatDiscussion()
        // Read notifications are matched on the chat thread id, not the order id.
        disposables.add(
            AppEventBus.observe(ReadChatNotificationEvent::class.java)
                .filter { it.chatIds.contains(viewModel.order.chatThreadSnowflakeId) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    viewModel.acknowledgeNewMessages()
                }
        )

        // Only events for this order that carry a latest message id trigger a reload.
        disposables.add(
            AppEventBus.observe(NewMessageChatNotificationEvent::class.java)
                .filter { it.orderId == viewModel.order.id }
                .filter { it.latestMessageSnowflakeId != null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    viewModel.loadChatDiscussion()
                    // Away from the bottom the button announces the new message, and at the bottom
                    // it is acknowledged right away.
                    if (!isAtBottom) {
                        bindings.buttonNewMessagesReceived.visibility = View.VISIBLE
                    } else {
                        viewModel.acknowledgeNewMessages()
                    }
                }
        )

        disposables.add(
            AppEventBus.observe(TypingChatNotificationEvent::class.java)
                .filter { it.orderId == viewModel.order.id }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {  event ->
                    bindings.thirdPartyIsTypingLabel.visibility = View.VISIBLE
                    // Clearing the pending hide means every typing event restarts the three second
                    // window.
                    typingHandler.removeCallbacksAndMessages(null)
                    typingHandler.postDelayed({
                        bindings.thirdPartyIsTypingLabel.visibility = View.GONE
                    }, 3000)
                }
        )
    }

    /**
     * Date keys keep the map's insertion order, so the adapter shows days in the order the view
     * model built them.
     */
    fun submitMessages(messagesByDates: LinkedHashMap<LocalDate, List<ChatDiscussion.Message>>) {
        hideNewMessagesButton()
        // The flag is read before it is set, so the very first list always scrolls to the bottom.
        val wasLoaded = hasLoadedMessages
        hasLoadedMessages = true
        // Each day starts with a date separator followed by that day's messages
        val messagesWithDatesBaby = messagesByDates.entries.flatMap { entry ->
            val children = mutableListOf<AdapterItem>()
            children.add(DateSeparatorItem(entry.key.toString(), entry.key))
            // Messages without an id get a key made from the day's list text plus their content.
            children.addAll(entry.value.map { MessageItem(it.id ?: "${entry.value}${it.content}", it) })
            children
        }

        // The callback runs after the diff is applied, so itemCount already counts the new list.
        adapter.submitList(messagesWithDatesBaby) {
            if (isAtBottom || !wasLoaded) scrollToBottom()
        }
    }

    /**
     * Fades the loading view out over 500 ms and removes it from layout at the end. The check
     * makes later calls do nothing once it is gone.
     */
    private fun hideNewMessagesButton() {
        if (bindings.loadingView.visibility == View.VISIBLE) {
            bindings.loadingView.animate()
                .alpha(0F)
                .setDuration(500L)
                .withEndAction {
                    bindings.loadingView.visibility = View.GONE
                }.start()
        }
    }

    fun scrollToBottom() {
        // With no items the target would be -1, so nothing is scrolled.
        if (adapter.itemCount == 0) return
        bindings.messagesRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false when no content is left below, which counts as being
            // at the bottom.
            isAtBottom = !recyclerView.canScrollVertically(1)
            recyclerView.layoutManager?.let { layoutManager ->
                if (layoutManager is LinearLayoutManager) {
                    // Loads the next page when the first item is fully visible at the top; -1,
                    // returned when no item is fully visible, does not pass.
                    if (hasLoadedMessages && layoutManager.findFirstCompletelyVisibleItemPosition() == DEFAULT_POSITION) {
                        // hasLoadedMessages keeps the empty first layout from asking for a page
                        // before any list has arrived.
                        viewModel.loadNextPage()
                    }
                }
            }
        }
    }
}
