/*
 * Three-argument composable body whose mode is fixed by the constructor used. Kind 0 renders a
 * PostingCard for the Posting held in the payload Triple. Kind 1 renders a "Yes" button inside a
 * two-button dialog for a Trip. In both modes the composer caches each callback lambda in its own
 * slot and rebuilds it only when its inputs change, and the call returns the unit value Nd1.a.
 */
package unnamed;

import androidx.compose.runtime.d;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard;

import kotlin.Triple;

public final class LoadboardContentFunction implements CX {
    public final int kind;
    public final Object navigator;
    public final vX onCancel;
    public final Object payload;
    public final vX onSelect;

    /**
     * Kind-0 constructor: invoke later casts payload to a Triple whose f() is a Posting and casts
     * navigator to a uX.
     */
    public LoadboardContentFunction(Triple payload, uX navigator, vX onSelect, vX onCancel) {
        this.kind = 0;
        this.payload = payload;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Nd1 unit = Nd1.a;
        switch (this.kind) {
            case 0:
                Cb0 item = (Cb0) obj;
                // The third argument carries composer flags, and (flags & 17) == 16 allows a skip.
                // For example, flags 16 give 16 and skip if the composer agrees, while flags 17
                // give 17 and always recompose.
                int intValue = ((Number) obj3).intValue();
                x70.l(item, "$this$item");
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((intValue & 17) == 16 && ((d) ((fw) obj2)).D()) {
                    ((d) ((fw) obj2)).Q();
                    return unit;
                }
                PostingCard postingCard = PostingCard.INSTANCE;
                Triple triple = (Triple) this.payload;
                Posting posting = (Posting) triple.f();
                d composer = (d) ((fw) obj2);
                // Each W call here is paired with a later q(false) around exactly one cached
                // value, and the same pairing repeats for every callback below.
                composer.W(1849434622);
                Object cachedAction = composer.M();
                Js empty = ew.a;
                // The static callback depends on no input, so it is built only while the slot
                // still holds the empty marker ew.a and is reused afterwards.
                if (cachedAction == empty) {
                    cachedAction = new MultiLambda(25);
                    composer.g0(cachedAction);
                }
                vX staticCallback = (vX) cachedAction;
                composer.q(false);
                vX selectCallback = this.onSelect;
                composer.W(-1633490746);
                // The non-short-circuit | makes both g calls always run, and the select lambda is
                // rebuilt when either the callback or the triple changed, or when the slot is
                // empty.
                boolean selectChanged = composer.g(selectCallback) | composer.g(triple);
                Object cachedSelect = composer.M();
                if (selectChanged || cachedSelect == empty) {
                    cachedSelect = new DispatchFunction(selectCallback, triple, 10);
                    composer.g0(cachedSelect);
                }
                vX selectAction = (vX) cachedSelect;
                composer.q(false);
                vX cancelCallback = this.onCancel;
                composer.W(-1633490746);
                boolean cancelChanged = composer.g(cancelCallback) | composer.g(triple);
                Object cachedCancel = composer.M();
                if (cancelChanged || cachedCancel == empty) {
                    // The cancel lambda is keyed the same way, on the cancel callback and the
                    // triple.
                    cachedCancel = new CaseDispatchLambda(cancelCallback, triple);
                    composer.g0(cachedCancel);
                }
                zX finalAddress = (zX) cachedCancel;
                composer.q(false);
                // Card receives the posting, the navigator, an empty string, false, and the three
                // cached callbacks in the order static, select, cancel.
                postingCard.Card(null, posting, (uX) this.navigator, "", false, null, staticCallback, selectAction, finalAddress, composer, 806882304, 49);
                break;
            default:
                DialogScope dialogScope = (DialogScope) obj;
                int intValue2 = ((Number) obj3).intValue();
                x70.l(dialogScope, "$this$TwoButtonGenericDialog");
                // This is the same skip rule as kind 0, applied with the dialog scope as the
                // receiver.
                if ((intValue2 & 17) == 16 && ((d) ((fw) obj2)).D()) {
                    ((d) ((fw) obj2)).Q();
                    return unit;
                }
                d dialogComposer = (d) ((fw) obj2);
                dialogComposer.W(-1224400529);
                vX confirmCallback = this.onSelect;
                boolean confirmChanged = dialogComposer.g(confirmCallback);
                Trip trip = (Trip) this.payload;
                // The trip is checked with i while the two callbacks use g, and the confirm lambda
                // is rebuilt if any of the three changed or the slot is empty.
                boolean tripChanged = confirmChanged | dialogComposer.i(trip);
                vX dismissCallback = this.onCancel;
                boolean anyChanged = tripChanged | dialogComposer.g(dismissCallback);
                Object cachedConfirm = dialogComposer.M();
                if (anyChanged || cachedConfirm == ew.a) {
                    // In this mode navigator holds an rs0 state, which the confirm lambda receives
                    // along with both callbacks and the trip.
                    cachedConfirm = new TripDialogConfirmLambda(confirmCallback, trip, dismissCallback, (rs0) this.navigator);
                    dialogComposer.g0(cachedConfirm);
                }
                uX onConfirm = (uX) cachedConfirm;
                dialogComposer.q(false);
                DialogButtons.ActionButton("Yes", onConfirm, null, false, 0L, 0L, 0L, false, dialogComposer, 6, 252);
                break;
        }
        return unit;
    }

    /**
     * Kind-1 constructor: its argument order differs from the kind-0 one, and navigator must be an
     * rs0.
     */
    public LoadboardContentFunction(vX onSelect, Trip payload, vX onCancel, rs0 navigator) {
        this.kind = 1;
        this.onSelect = onSelect;
        this.payload = payload;
        this.onCancel = onCancel;
        this.navigator = navigator;
    }
}
