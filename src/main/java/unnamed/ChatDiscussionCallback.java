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

import kotlin.Result;

/**
 * Sends chat analytics based on the messages held before this response, then replaces them with
 * the new discussion grouped by date.
 */
public final class ChatDiscussionCallback implements ErrorCallback {
    public final ChatViewModel viewModel;

    public ChatDiscussionCallback(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public void onSuccess(Object response) {
        ChatDiscussion chatDiscussion = (ChatDiscussion) response;
        ChatViewModel chatViewModel = this.viewModel;
        TorchStateLiveData torchStateLiveData = chatViewModel.messages;
        Result result = (Result) torchStateLiveData.getValue();
        Object obj = null;
        // Chat analytics are only sent while the current state is not a failure
        if (result == null || !(result.b() instanceof Result.Failure)) {
            Result current = (Result) torchStateLiveData.getValue();
            if (current != null) {
                Object value = current.b();
                if (value instanceof Result.Failure) {
                    value = null;
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) value;
                if (linkedHashMap != null) {
                    Order order = chatViewModel.order;
                    // An empty previous map means no message had been shown, so this response
                    // counts as the chat start.
                    if (linkedHashMap.isEmpty()) {
                        HashMap properties = new HashMap<>();
                        properties.put("Initiator Type", "Driver");
                        properties.put("Recipient Type", "Shipper");
                        ((EventTracker) AnalyticsManager.getInstance().tracker).track("Chat Start", AnalyticsManager.mergeProperties(AppServiceHub.orderProperties(order), properties));
                    }
                    ArrayList arrayList = new ArrayList();
                    // Messages from all groups are flattened in map order before searching.
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        CollectionUtils.addAll(arrayList, (Iterable) entry.getValue());
                    }
                    for (Object next : arrayList) {
                        ChatDiscussion.Creator creator = ((ChatDiscussion.Message)(next)).getCreator();
                        // Messages without a creator never match the user's company.
                        if ((Intrinsics.areEqual((creator != null) ? creator.getCompanyExternalId() : null, chatViewModel.user.getCompany().getUserManagementId()))) {
                            obj = next;
                            break;
                        }
                    }
                    // "Chat First Reply" is sent when no earlier message came from the user's
                    // company.
                    if (obj == null) {
                        HashMap properties = new HashMap<>();
                        properties.put("Initiator Type", "Driver");
                        properties.put("Recipient Type", "Shipper");
                        ((EventTracker) AnalyticsManager.getInstance().tracker).track("Chat First Reply", AnalyticsManager.mergeProperties(AppServiceHub.orderProperties(order), properties));
                    }
                }
            }
        }
        // Set only after the analytics, so the checks above see the previous messages.
        torchStateLiveData.setValue(new Result(ChatViewModel.groupMessagesByDate(chatViewModel, chatDiscussion)));
    }

    @Override
    public void onError(ApiException apiException) {
        // A missing body is stored as a NullPointerException failure; any other error is stored as
        // it is.
        if (apiException.getCauseThrowable() instanceof NullBodyException) {
            this.viewModel.messages.setValue(new Result(kotlin.b.a(new NullPointerException())));
        } else {
            this.viewModel.messages.setValue(new Result(kotlin.b.a(apiException)));
        }
    }
}
