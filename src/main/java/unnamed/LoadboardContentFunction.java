package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard;

import kotlin.Triple;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Two modes chosen by the constructor: kind 0 (Triple payload) draws a posting card, kind 1 (Trip
 * payload) draws the dialog's "Yes" button. The fields are cast per kind, so each constructor only
 * works with its own branch.
 */
public final class LoadboardContentFunction implements Function3 {
    public final int kind;
    public final Object navigator;
    public final Function1 onCancel;
    public final Object payload;
    public final Function1 onSelect;

    public LoadboardContentFunction(Triple payload, Function0 navigator, Function1 onSelect, Function1 onCancel) {
        this.kind = 0;
        this.payload = payload;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((intValue & 17) == 16 && ((ComposerImpl) ((Composer) obj2)).getSkipping()) {
                    ((ComposerImpl) ((Composer) obj2)).skipToGroupEnd();
                    return unit;
                }
                PostingCard postingCard = PostingCard.INSTANCE;
                Triple triple = (Triple) this.payload;
                Posting posting = (Posting) triple.f();
                ComposerImpl composer = (ComposerImpl) ((Composer) obj2);
                composer.startReplaceGroup(1849434622);
                // This action captures nothing, so it is created only while the slot still holds
                // the empty marker and is reused on every later pass.
                Object cachedAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (cachedAction == empty) {
                    cachedAction = new MultiLambda(25);
                    composer.updateRememberedValue(cachedAction);
                }
                Function1 staticCallback = (Function1) cachedAction;
                composer.endReplaceGroup();
                Function1 selectCallback = this.onSelect;
                composer.startReplaceGroup(-1633490746);
                // The non-short-circuit | makes both g calls run on every pass, whatever the first
                // one returns.
                boolean selectChanged = composer.changed(selectCallback) | composer.changed(triple);
                Object cachedSelect = composer.rememberedValue();
                // Rebuilt when either check reports true or nothing is cached yet, so the action
                // never holds an older callback or triple.
                if (selectChanged || cachedSelect == empty) {
                    cachedSelect = new DispatchFunction(selectCallback, triple, 10);
                    composer.updateRememberedValue(cachedSelect);
                }
                Function1 selectAction = (Function1) cachedSelect;
                composer.endReplaceGroup();
                Function1 cancelCallback = this.onCancel;
                composer.startReplaceGroup(-1633490746);
                boolean cancelChanged = composer.changed(cancelCallback) | composer.changed(triple);
                Object cachedCancel = composer.rememberedValue();
                if (cancelChanged || cachedCancel == empty) {
                    cachedCancel = new CaseDispatchLambda(cancelCallback, triple);
                    composer.updateRememberedValue(cachedCancel);
                }
                Function2 finalAddress = (Function2) cachedCancel;
                composer.endReplaceGroup();
                postingCard.Card(null, posting, (Function0) this.navigator, "", false, null, staticCallback, selectAction, finalAddress, composer, 806882304, 49);
                break;
            default:
                DialogScope dialogScope = (DialogScope) obj;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$TwoButtonGenericDialog");
                if ((intValue2 & 17) == 16 && ((ComposerImpl) ((Composer) obj2)).getSkipping()) {
                    ((ComposerImpl) ((Composer) obj2)).skipToGroupEnd();
                    return unit;
                }
                ComposerImpl dialogComposer = (ComposerImpl) ((Composer) obj2);
                dialogComposer.startReplaceGroup(-1224400529);
                Function1 confirmCallback = this.onSelect;
                boolean confirmChanged = dialogComposer.changed(confirmCallback);
                Trip trip = (Trip) this.payload;
                boolean tripChanged = confirmChanged | dialogComposer.changedInstance(trip);
                Function1 dismissCallback = this.onCancel;
                boolean anyChanged = tripChanged | dialogComposer.changed(dismissCallback);
                Object cachedConfirm = dialogComposer.rememberedValue();
                // The navigator is captured but is not part of the check, so a new navigator alone
                // keeps the cached action.
                if (anyChanged || cachedConfirm == Composer.Companion.getEmpty()) {
                    cachedConfirm = new TripDialogConfirmLambda(confirmCallback, trip, dismissCallback, (MutableState) this.navigator);
                    dialogComposer.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                dialogComposer.endReplaceGroup();
                DialogButtons.ActionButton("Yes", onConfirm, null, false, 0L, 0L, 0L, false, dialogComposer, 6, 252);
                break;
        }
        return unit;
    }

    /**
     * Builds the kind 1 variant. The payload must be a Trip and the navigator an rs0, because the
     * dialog branch casts them.
     */
    public LoadboardContentFunction(Function1 onSelect, Trip payload, Function1 onCancel, MutableState navigator) {
        this.kind = 1;
        this.onSelect = onSelect;
        this.payload = payload;
        this.onCancel = onCancel;
        this.navigator = navigator;
    }
}
