/*
 * A Function0 whose action is picked by caseId. Case 0 returns a new ChatMessageAdapter built from
 * the current user's company user-management id. Any other value calls scrollToBottom only when
 * isAtBottom reports true, and returns the Unit instance.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShipperChatStartAction implements Function0 {
    public final int caseId;
    public final ShipperChatActivity activity;

    public ShipperChatStartAction(ShipperChatActivity shipperChatActivity, int i) {
        this.caseId = i;
        this.activity = shipperChatActivity;
    }

    @Override
    public final Object invoke() {
        ShipperChatActivity shipperChatActivity = this.activity;
        int i = this.caseId;
        // Case 0 builds the adapter from the company's user-management id. checkNotNull throws if
        // that id is null.
        switch (i) {
            case 0:
                int defaultPosition = ShipperChatActivity.DEFAULT_POSITION;
                String userManagementId = shipperChatActivity.getViewModel().currentUser.getCompany().getUserManagementId();
                Intrinsics.checkNotNullExpressionValue(userManagementId, "getUserManagementId(...)");
                return new ChatMessageAdapter(userManagementId);
            default:
                if (shipperChatActivity.isAtBottom()) {
                    shipperChatActivity.scrollToBottom();
                }
                return KotlinUnit.instance;
        }
    }
}
