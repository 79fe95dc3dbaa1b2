/*
 * Holds one order's chat for the screen: it fetches the whole discussion from the order API, posts
 * new messages from a typed draft, and offers a helper that buckets messages by local calendar
 * day. The order and user are captured once at construction, and both network calls are queued on
 * the shared executor with a ChatDiscussionCallback bound to this view model.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaltatia.epod.module_data.model.ChatDiscussion;
import com.zaltatia.epod.module_data.model.NewMessage;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Call;

public final class ChatViewModel extends ViewModel {
    /**
     * Holds messages keyed by day, the shape groupMessagesByDate returns; this class itself only
     * creates it.
     */
    public final MutableLiveData<java.util.LinkedHashMap<org.threeten.bp.LocalDate, java.util.List<com.zaltatia.epod.module_data.model.ChatDiscussion.Message>>> chatState;
    public final Order order;
    public final OrderApi services;
    public final User currentUser;

    public ChatViewModel() {
        kotlinx.coroutines.CoroutineScope appScope = AppProviders.appScope;
        this.services = OrderApi.INSTANCE;
        this.chatState = new MutableLiveData();
        // A snapshot of the held order at construction; both requests read this field, so a later
        // change in the holder is not seen by this view model.
        Order order = (Order) ActiveOrderHolder.OrderRepository.order;
        this.order = order;
        AppProviders.provideAnalytics();
        this.currentUser = SessionManager.getCurrentUser();
    }

    public static final LinkedHashMap groupMessagesByDate(ChatViewModel chatViewModel, ChatDiscussion chatDiscussion) {
        // Only a null check: a null view model throws here before any parsing.
        chatViewModel.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        List<ChatDiscussion.Message> messages = chatDiscussion.getMessages();
        for (Object obj : messages) {
            Date date = null;
            try {
                // A new formatter per message; the pattern has no zone, so the time is read in the
                // JVM default zone, and parse(String) ignores any text after the seconds, such as
                // a fraction or an offset.
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(((ChatDiscussion.Message) obj).getCreatedAt());
            } catch (ParseException ignored) {
            }
            // Grouping is by calendar day in the device's default zone, so which day a message
            // near midnight lands on depends on that zone.
            LocalDate d = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault()).toLocalDate();
            Object obj2 = linkedHashMap.get(d);
            if (obj2 == null) {
                obj2 = Collections.emptyList();
            }
            // plus returns a new list with the message appended, so each day keeps the server's
            // message order, and the LinkedHashMap keeps days in first-seen order. Two messages on
            // one day and one on the next give two keys, the first holding two messages.
            linkedHashMap.put(d, CollectionsKt.plus((Collection) ((List) obj2), (ChatDiscussion.Message) obj));
        }
        return linkedHashMap;
    }

    public final void loadChatDiscussion() {
        Order order2 = this.order;
        String id = order2.getId();
        String shipperUserManagementId = order2.getShipperUserManagementId();
        ChatDiscussionCallback callback = new ChatDiscussionCallback(this);
        this.services.getClass();
        // The USER and COMPANY role pair and the order and shipper ids match those sent in
        // sendMessage; keep both calls in step when changing either.
        Call<ChatDiscussion> result = OrderApi.apiService.getChatDiscussion(id, shipperUserManagementId, "USER", "COMPANY");
        OrderApi.executor.enqueue(result, callback, false);
    }

    /**
     * The text typed in the chat's input, sent by sendMessage.
     */
    public String draft;

    /**
     * Sends the typed text to the shipper; the discussion the server answers with replaces the
     * shown one. Blank text sends nothing.
     */
    public final void sendMessage() {
        String text = this.draft;
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        // Cleared before the request is queued, so a repeated call before any reply finds null and
        // sends nothing.
        this.draft = null;
        // The new message carries only the draft text, wrapped in a one-element list.
        NewMessage message = new NewMessage(order.getId(), Collections.singletonList(ChatDiscussion.Message.Companion.from(text)),
                order.getShipperUserManagementId(), "USER", "COMPANY");
        Call<ChatDiscussion> call = OrderApi.apiService.sendChatMessage(message);
        OrderApi.executor.enqueue(call, new ChatDiscussionCallback(this), false);
    }

    /**
     * Loads the discussion again, which marks the shown messages as read and brings the read
     * marks of the user's own messages up to date.
     */
    public final void acknowledgeNewMessages() {
        loadChatDiscussion();
    }

    /**
     * The discussion endpoint answers with the whole discussion, so there is no older page to
     * load.
     */
    public final void loadNextPage() {
    }
}
