package unnamed;

import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

import kotlin.Pair;

/**
 * Describes one field on the load-board search screen; each create method builds one kind of field
 * model.
 */
public interface LoadboardSearchContract {
    default CurrentLocationField getFilters() { return new CurrentLocationField(getId(), ""); }

    default String getSearchText() { return getText(); }

    default boolean isExpanded() { return true; }

    default boolean isLoading() { return false; }

    default StateFieldData createFieldData(LoadboardSearchViewState.FieldData.State state) { return new StateFieldData(getId(), getSearchText(), state); }

    default LocationDestination createLocationData(Location location, String placeId) { return new LocationDestination(getId(), getSearchText(), location, placeId); }

    default RegionFieldData createPairData(Pair pair) { return new RegionFieldData(getId(), getSearchText(), pair); }

    int getId();

    /*
     * The same members under the names that some fields implement. getText and getSearchText
     * default to each other, so a field implements one of them.
     */

    /** The field cleared of its text and place, keeping its id. */
    default CurrentLocationField toRequestModel() { return getFilters(); }

    /** The text that the field shows. */
    default String getText() { return getSearchText(); }

    default String getLocationName() { return getSearchText(); }

    default boolean isVisible() { return isExpanded(); }

    default boolean isSearchable() { return isLoading(); }

    /** The field as one that names the state. */
    default StateFieldData withState(LoadboardSearchViewState.FieldData.State state) { return createFieldData(state); }

    /** The field as one that names a place at the location. */
    default LocationDestination toLocationModel(Location location, String placeId) { return createLocationData(location, placeId); }

    /** The field as one that names a region and its states. */
    default RegionFieldData withExtra(Pair pair) { return createPairData(pair); }
}
