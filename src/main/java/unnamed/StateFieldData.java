/*
 * An immutable search-field value made of an id, text and a field state, used as a
 * LoadboardSearchContract. Equality and hashing cover all three values, and the field always
 * reports itself as visible. Searchability, withExtra and withState come from the interface
 * defaults. The two conversions build a request model or a location model from the id and the
 * text.
 */
package unnamed;

import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

import kotlin.Pair;

public final class StateFieldData implements LoadboardSearchContract {
    public final int fieldId;
    public final String text;
    public final LoadboardSearchViewState.FieldData.State state;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateFieldData)) {
            return false;
        }
        StateFieldData stateFieldData = (StateFieldData) obj;
        return this.fieldId == stateFieldData.fieldId && Checks.areEqual(this.text, stateFieldData.text) && Checks.areEqual(this.state, stateFieldData.state);
    }

    @Override
    public int hashCode() {
        // state is dereferenced directly. The null check on state in the constructor is what keeps
        // this call from throwing.
        return this.state.hashCode() + HashCodes.mix(this.fieldId * 31, 31, this.text);
    }

    public String toString() {
        return "StateFieldData(id=" + this.fieldId + ", text=" + this.text + ", state=" + this.state + ")";
    }

    public StateFieldData(int id, String text, LoadboardSearchViewState.FieldData.State state) {
        // Both references are checked for null before any field is set.
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(state, "state");
        this.fieldId = id;
        this.text = text;
        this.state = state;
    }

    @Override // unnamed.LoadboardSearchContract
    public int getId() {
        return this.fieldId;
    }

    @Override // unnamed.LoadboardSearchContract
    public String getText() {
        return this.text;
    }

    @Override // unnamed.LoadboardSearchContract
    public boolean isVisible() {
        // Always true, since !false evaluates to true.
        return !false;
    }

    @Override // unnamed.LoadboardSearchContract
    public boolean isSearchable() {
        return LoadboardSearchContract.super.isSearchable();
    }

    @Override // unnamed.LoadboardSearchContract
    public RegionFieldData withExtra(Pair pair) {
        return LoadboardSearchContract.super.withExtra(pair);
    }

    @Override // unnamed.LoadboardSearchContract
    public StateFieldData withState(LoadboardSearchViewState.FieldData.State state) {
        return LoadboardSearchContract.super.withState(state);
    }

    @Override // unnamed.LoadboardSearchContract
    public CurrentLocationField toRequestModel() {
        // Only the id goes into the request model; the text is replaced by an empty string.
        return new CurrentLocationField(getId(), "");
    }

    @Override // unnamed.LoadboardSearchContract
    public LocationDestination toLocationModel(Location location, String description) {
        // Keeps the id and text and adds the given location and description.
        return new LocationDestination(getId(), getText(), location, description);
    }
}
