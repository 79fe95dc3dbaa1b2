/*
 * Turns a UI event into a callback plus a state update, with kind choosing the event. Kind 0 takes
 * a focus state, forwards its b() value to onSelected when onSelected is not null, and writes the
 * same value to selectedState. Kind 1 looks up DateAndTime, kind 2 LoadboardOfferValidity, and
 * every other kind SortOptions. Each of these takes a label, sets selectedState to false, finds
 * the constant with that label and passes it to onSelected. A label that matches no constant
 * throws NoSuchElementException.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferValidity;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewState;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.SortOptions;

import java.util.NoSuchElementException;

public final class OptionSelectionListener implements Function1 {
    public final int kind;
    /**
     * May be null only for kind 0, which checks it; the label branches call it without a check.
     */
    public final Function1 onSelected;
    public final MutableState2 selectedState;

    public OptionSelectionListener(Function1 onSelected, MutableState2 selectedState, int kind) {
        this.onSelected = onSelected;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                FocusStateValue it = (FocusStateValue)object;
                Intrinsics.checkNotNullParameter(it, "it");
                // The callback runs before selectedState changes, so any read of selectedState
                // inside it still sees the old value.
                if (this.onSelected != null) {
                    this.onSelected.invoke(((FocusStateImpl)it).b());
                }

                Boolean focused = ((FocusStateImpl)it).b();
                this.selectedState.setValue(focused);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                String value = (String)object;
                Intrinsics.checkNotNullParameter(value, "it");
                // The state is cleared before the lookup, so it is false even when the label is
                // not found and the method throws.
                this.selectedState.setValue(false);
                boolean found = false;
                LoadboardAdvancedSearchViewState.DateAndTime[] values = LoadboardAdvancedSearchViewState.DateAndTime.values();
                int length = values.length;

                // The scan runs in declaration order and break stops at the first match, so if two
                // constants share a label only the earlier one is delivered.
                for (int index = 0; index < length; ++index) {
                    LoadboardAdvancedSearchViewState.DateAndTime dateAndTime = values[index];
                    if (Intrinsics.areEqual(dateAndTime.getLabel(), value)) {
                        this.onSelected.invoke(dateAndTime);
                        found = true;
                        break;
                    }
                }

                // Reaching this throw means onSelected was never called for this label.
                if (!found) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }

                return KotlinUnit.INSTANCE;
            }
            // Does the same lookup over LoadboardOfferValidity, comparing each constant's label
            // with String.equals.
            case 2: {
                String value = (String)object;
                Intrinsics.checkNotNullParameter(value, "it");
                this.selectedState.setValue(false);
                boolean found = false;
                LoadboardOfferValidity[] values = LoadboardOfferValidity.values();
                int length = values.length;

                for (int index = 0; index < length; ++index) {
                    LoadboardOfferValidity validity = values[index];
                    if (validity.getLabel().equals(value)) {
                        this.onSelected.invoke(validity);
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }

                return KotlinUnit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 searches SortOptions; the null check here names the
            // parameter label rather than it.
            default: {
                String value = (String)object;
                Intrinsics.checkNotNullParameter(value, "label");
                this.selectedState.setValue(false);
                boolean found = false;
                SortOptions[] values = SortOptions.values();
                int length = values.length;

                for (int index = 0; index < length; ++index) {
                    SortOptions option = values[index];
                    if (Intrinsics.areEqual(option.getLabel(), value)) {
                        this.onSelected.invoke(option);
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }

                return KotlinUnit.INSTANCE;
            }
        }
    }
}
