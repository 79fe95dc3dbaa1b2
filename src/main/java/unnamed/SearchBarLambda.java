/*
 * Replays a composable call with arguments captured at construction, as a Function2 taking a
 * composer and an integer. Mode 0 calls LoadboardSearchForm.searchForm and mode 1 calls
 * OrderDetailsSendEtaBottomSheet.DateAndHourRangeSection. Fields are shared between the modes with
 * different meanings, so each branch casts them back to the types its constructor stored.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components.LoadboardSearchForm;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.OrderDetailsSendEtaBottomSheet;

import org.threeten.bp.LocalDate;

public final class SearchBarLambda implements Function2 {
    /**
     * Holds a LocalDate in mode 1 and a Modifier2 in mode 0; viewModel likewise holds a TimeRange
     * or a LoadboardSearchViewModel, and content a Function0 or a Function2.
     */
    public final Object date;
    public final ConsumerTarget content;
    public final Function0 onChange;
    /**
     * In mode 1, expanded carries sendEtaTimeHasError and active carries hasRecentChoices, and
     * both are passed to those slots of DateAndHourRangeSection.
     */
    public final boolean expanded;
    public final boolean enabled;
    public final boolean active;
    public final Function0 onSubmit;
    public final Object viewModel;
    public final int mode;
    public final Object owner;
    public final int changedFlags;
    public final Object focusRequester;

    public SearchBarLambda(OrderDetailsSendEtaBottomSheet orderDetailsSendEtaBottomSheet, boolean enabled, LocalDate sendEtaDate, TimeRange sendEtaTime, Function0 changeSendEta, Function0 hide, Function0 onDone, Function0 setAsNow, boolean sendEtaTimeHasError, boolean hasRecentChoices, int changed, int changedFlags) {
        this.mode = 1;
        this.owner = orderDetailsSendEtaBottomSheet;
        this.enabled = enabled;
        this.date = sendEtaDate;
        this.viewModel = sendEtaTime;
        this.onChange = changeSendEta;
        this.onSubmit = hide;
        this.content = onDone;
        this.focusRequester = setAsNow;
        this.expanded = sendEtaTimeHasError;
        this.active = hasRecentChoices;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    /**
     * Declared after the first constructor but still a final field that both constructors assign;
     * it is ORed with 1 before each replay.
     */
    public final int changed;

    public SearchBarLambda(LoadboardSearchForm searchForm, Modifier2 modifier, LoadboardSearchViewModel viewModel, boolean enabled, boolean expanded, boolean active, Function0 eventSink, Function0 onSubmit, Function2 content, androidx.compose.ui.focus.f requester, int changed, int changedFlags) {
        this.mode = 0;
        this.owner = searchForm;
        this.date = modifier;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.expanded = expanded;
        this.active = active;
        this.onChange = eventSink;
        this.onSubmit = onSubmit;
        this.content = content;
        this.focusRequester = requester;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.mode) {
            case 0:
                ((Integer) num).intValue();
                // The integer argument above is unboxed and ignored, so a null one throws
                // NullPointerException; changed | 1 sets the lowest bit, so changed = 6 reaches
                // Jc1.f0 as 7, while changedFlags passes through untouched.
                int updatedChanged = Jc1.f0(this.changed | 1);
                int defaults = this.changedFlags;
                ((LoadboardSearchForm) this.owner).searchForm((Modifier2) this.date, (LoadboardSearchViewModel) this.viewModel, this.enabled, this.expanded, this.active, this.onChange, this.onSubmit, (Function2) this.content, (androidx.compose.ui.focus.f) this.focusRequester, (Composer) composer, updatedChanged, defaults);
                return KotlinUnit.instance;
            // Any mode other than 0 takes this branch.
            default:
                ((Integer) num).intValue();
                int updatedChanged2 = Jc1.f0(this.changed | 1);
                int defaults2 = this.changedFlags;
                ((OrderDetailsSendEtaBottomSheet) this.owner).DateAndHourRangeSection(this.enabled, (LocalDate) this.date, (TimeRange) this.viewModel, this.onChange, this.onSubmit, (Function0) this.content, (Function0) this.focusRequester, this.expanded, this.active, (Composer) composer, updatedChanged2, defaults2);
                return KotlinUnit.instance;
        }
    }
}
