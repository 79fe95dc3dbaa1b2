package unnamed;

import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState$FieldData$State;

import kotlin.Pair;

/**
 * Describes one field on the load-board search screen; each create method builds one kind of field
 * model.
 */
public interface LoadboardSearchContract {
    CurrentLocationField createCurrentLocationField();

    String getLabel();

    boolean isExpandable();

    boolean isLoading();

    AreaField createIncludeAreaField(LoadboardSearchViewState$FieldData$State state);

    LocationAreaField createIncludeLocations(Location location, String locationName);

    StateField createStateField(Pair pair);

    int getId();
}
