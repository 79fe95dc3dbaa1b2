/*
 * A single Function1 implementation whose behaviour depends on variant; it serves as the set of
 * callbacks for a FillMyTruckInfoCard. Variant 0 shows a match count. Variants 1 and 2 toast
 * search errors, and variant 1 also hides the card. Variant 3 asks the user to confirm stopping
 * the search. Variant 4 logs an analytics event and opens the loadboard. Any other variant reacts
 * to a NewLoadMatchEvent by re-running the current search, with new instances of variants 0 and 1
 * as its result and error callbacks. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zaltatia.epod.module_data.model.rxevents.NewLoadMatchEvent;
import com.zaltatia.epod.module_presentation.feature.orders.widget.FillMyTruckInfoCard;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FillTruckCallback implements Function1 {
    public final int variant;
    public final FillMyTruckInfoCard card;

    public FillTruckCallback(FillMyTruckInfoCard fillMyTruckInfoCard, int i) {
        this.variant = i;
        this.card = fillMyTruckInfoCard;
    }

    @Override
    public final Object invoke(Object obj) {
        // The variant is fixed at construction; any value outside 0 to 4 takes the default branch.
        switch (this.variant) {
            case 0:
                int i = FillMyTruckInfoCard.stability;
                // A null count is shown as 0.
                this.card.updateMatchCount(((Integer) obj != null ? (Integer) obj : Integer.valueOf(0)).intValue());
                return Unit.INSTANCE;
            case 1:
                String errorMessage = (String) obj;
                int i2 = FillMyTruckInfoCard.stability;
                // Throws if the error text is null.
                Intrinsics.checkNotNullParameter(errorMessage, "it");
                FillMyTruckInfoCard fillMyTruckInfoCard = this.card;
                // The card is hidden before the toast is shown. A duration of 0 is
                // Toast.LENGTH_SHORT.
                CommonExtensionsKt.hideView(fillMyTruckInfoCard);
                String message = "Error retrieving current search results: ".concat(errorMessage);
                Intrinsics.checkNotNullParameter(message, "text");
                Toast.makeText(fillMyTruckInfoCard.getContext(), message, 0).show();
                return Unit.INSTANCE;
            case 2:
                String errorMessage2 = (String) obj;
                int i3 = FillMyTruckInfoCard.stability;
                Intrinsics.checkNotNullParameter(errorMessage2, "it");
                String message2 = "Error canceling a search: ".concat(errorMessage2);
                Intrinsics.checkNotNullParameter(message2, "text");
                Toast.makeText(this.card.getContext(), message2, 0).show();
                return Unit.INSTANCE;
            case 3:
                View view = (View) obj;
                int i4 = FillMyTruckInfoCard.stability;
                Intrinsics.checkNotNullParameter(view, "it");
                // This branch only shows the dialog. The OK and Cancel buttons hand off to
                // DialogClickListener and DialogDismissListener, each created with 4.
                DialogFactory2.createDialog(this.card.getContext(), "Stop searching for loads?", "Click OK to end your current search. ", "OK", new DialogClickListener(this.card, 4), "Cancel", new DialogDismissListener(4)).show();
                return Unit.INSTANCE;
            case 4:
                View view2 = (View) obj;
                int i5 = FillMyTruckInfoCard.stability;
                Intrinsics.checkNotNullParameter(view2, "it");
                HashMap hashMap = new HashMap();
                hashMap.put("Button Location", "Expanded Home Screen notification");
                ((AnalyticsTracker) DelegatingHandler.getInstance().target).trackEvent("FMT View Loadboard", hashMap);
                FillMyTruckInfoCard fillMyTruckInfoCard2 = this.card;
                Context context = fillMyTruckInfoCard2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The loadboard is opened with the card's own context.
                fillMyTruckInfoCard2.searchManager.showLoadboard(context);
                return Unit.INSTANCE;
            default:
                NewLoadMatchEvent newLoadMatchEvent = (NewLoadMatchEvent) obj;
                int i6 = FillMyTruckInfoCard.stability;
                FillMyTruckInfoCard fillMyTruckInfoCard3 = this.card;
                // The event's contents are not read; it only triggers a fresh search. The new
                // count returns through variant 0 and any failure through variant 1.
                fillMyTruckInfoCard3.searchManager.executeCurrentSearch(new FillTruckCallback(fillMyTruckInfoCard3, 0), new FillTruckCallback(fillMyTruckInfoCard3, 1));
                return Unit.INSTANCE;
        }
    }
}
