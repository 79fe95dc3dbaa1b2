/*
 * Handles the result of fetching a chat discussion for ChatViewModel. On success it may send chat
 * analytics, judged from the messages already held in chatState. It then replaces chatState with
 * the new messages grouped by date. On error it leaves chatState holding either an empty map or
 * its previous value. chatState is the shared state: a LinkedHashMap of message groups, or another
 * value. The analytics read the old value, so they must run before the setValue that overwrites
 * it.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.ChatDiscussion;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_data.remote.NullBodyException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public final class ChatDiscussionCallback implements ApiCallback {
    public final ChatViewModel viewModel;

    public ChatDiscussionCallback(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a ChatDiscussion; anything else throws ClassCastException here.
        ChatDiscussion chatDiscussion = (ChatDiscussion) response;
        ChatViewModel chatViewModel = this.viewModel;
        MutableLiveData torchStateLiveData = chatViewModel.chatState;
        Object result = torchStateLiveData.getValue();
        Object obj = null;
        // Chat analytics are only sent while the current state is not a failure
        if (result == null || result instanceof LinkedHashMap) {
            Object current = torchStateLiveData.getValue();
            // A null state passes the outer check but sends no analytics, since both events need
            // an existing map.
            if (current != null) {
                Object value = current;
                if (!(value instanceof LinkedHashMap)) {
                    value = null;
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) value;
                if (linkedHashMap != null) {
                    Order order = chatViewModel.order;
                    // An empty map means no messages were held yet, so this success counts as the
                    // start of the chat.
                    if (linkedHashMap.isEmpty()) {
                        HashMap properties = new HashMap<>();
                        properties.put("Initiator Type", "Driver");
                        properties.put("Recipient Type", "Shipper");
                        Analytics.getInstance().tracker.track("Chat Start", Analytics.merge(AppServiceHub.buildOrderProperties(order), properties));
                    }
                    // All message groups are flattened into one list in the map's insertion order;
                    // each map value must be iterable over ChatDiscussion.Message.
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        CollectionsKt.addAll(arrayList, (Iterable) entry.getValue());
                    }
                    for (Object next : arrayList) {
                        ChatDiscussion.Creator creator = ((ChatDiscussion.Message)(next)).getCreator();
                        // Picks the first message whose creator's company external id equals the
                        // current user's company user management id. Intrinsics.areEqual is
                        // null-safe, so a message with no creator compares null against that id.
                        if ((Intrinsics.areEqual((creator != null) ? creator.getCompanyExternalId() : null, chatViewModel.currentUser.getCompany().getUserManagementId()))) {
                            obj = next;
                            break;
                        }
                    }
                    // No earlier message from the user's company, so this counts as the first
                    // reply. For example, an empty previous map gives an empty list, obj stays
                    // null, and both Chat Start and Chat First Reply are sent.
                    if (obj == null) {
                        HashMap properties = new HashMap<>();
                        properties.put("Initiator Type", "Driver");
                        properties.put("Recipient Type", "Shipper");
                        Analytics.getInstance().tracker.track("Chat First Reply", Analytics.merge(AppServiceHub.buildOrderProperties(order), properties));
                    }
                }
            }
        }
        // Runs on every success, after any analytics, whatever the previous state was.
        torchStateLiveData.setValue(ChatViewModel.groupMessagesByDate(chatViewModel, chatDiscussion));
    }

    @Override
    public void onError(ApiException apiException) {
        // A missing body means there is no discussion yet: an empty one is shown. Any other error
        // keeps what is shown, or shows an empty discussion when nothing is.
        if (apiException.getCauseThrowable() instanceof NullBodyException) {
            this.viewModel.chatState.setValue(new LinkedHashMap());
        } else {
            this.viewModel.chatState.setValue(this.viewModel.chatState.getValue() != null ? this.viewModel.chatState.getValue() : new LinkedHashMap());
        }
    }
}
