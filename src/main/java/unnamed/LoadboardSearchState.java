/*
 * Immutable snapshot of the loadboard search screen. It holds origin and destination fields,
 * waypoints, detour text, current location, route, the field being edited, autofill suggestions,
 * presets, a loading flag and the search type. Its helpers derive the fill state from whether
 * origin or destination is a CurrentLocationField, parse the detour text into miles, and match the
 * active field by id. equals, hashCode and toString cover all eleven fields. Static constants give
 * the detour choices and the default detour.
 */
package unnamed;

import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
public final class LoadboardSearchState {

    public final LoadboardSearchViewState.SearchType searchType;

    public final boolean loading;

    public final LoadboardSearchContract origin;

    public final LoadboardSearchContract destination;

    /**
     * Non-null, enforced by the constructor.
     */
    public final List waypoints;

    /**
     * Detour text such as "50mi"; getDetourMiles keeps only its digits and dots.
     */
    public final String detour;

    /**
     * May be null; equals uses a null-aware comparison and hashCode counts null as 0.
     */
    public final Location currentLocation;

    /**
     * May be null, handled the same way as currentLocation.
     */
    public final List route;

    /**
     * Null means no field is being edited; hasActiveField and isActiveField both depend on this.
     */
    public final LoadboardSearchContract activeField;

    public final List autoFillLocations;

    public final LocationPresets locationPresets;

    static {
        // DEFAULT_DETOUR takes the second entry, "50mi".
        DETOUR_OPTIONS = ArraysKt.asList(new String[]{"25mi", "50mi", "100mi"});
        DEFAULT_DETOUR = (String) LoadboardSearchState.DETOUR_OPTIONS.get(1);
        NO_ROUTE_INDEX = -1;
        ANY_ROUTE_INDEX = -2;
    }

    public LoadboardSearchState(boolean loading, LoadboardSearchContract origin, LoadboardSearchContract destination, List waypoints, String detour, Location currentLocation, List route, LoadboardSearchContract activeField, List autoFillLocations, LocationPresets locationPresets, LoadboardSearchViewState.SearchType searchType) {
        // Each of these seven checks throws on null. currentLocation, route and activeField are
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(waypoints, "waypoints");
        Intrinsics.checkNotNullParameter(detour, "detour");
        Intrinsics.checkNotNullParameter(autoFillLocations, "autoFillLocations");
        Intrinsics.checkNotNullParameter(locationPresets, "locationPresets");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        this.loading = loading;
        this.origin = origin;
        this.destination = destination;
        this.waypoints = waypoints;
        this.detour = detour;
        this.currentLocation = currentLocation;
        this.route = route;
        this.activeField = activeField;
        this.autoFillLocations = autoFillLocations;
        this.locationPresets = locationPresets;
        this.searchType = searchType;
    }

    public final boolean isPartiallyFilled() {
        // Only ordinals 0 and 1 are handled; any other SearchType ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = this.searchType.ordinal();
        LoadboardSearchContract destination = this.destination;
        LoadboardSearchContract origin = this.origin;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Ordinal 1 counts as partially filled only when neither origin nor destination is the
            // current-location field.
            return ((origin instanceof CurrentLocationField) || (destination instanceof CurrentLocationField)) ? false : true;
        }
        // Ordinal 0 counts as partially filled unless both are the current-location field.
        // Example: an origin at the current location with a typed destination gives true.
        return !(origin instanceof CurrentLocationField) || !(destination instanceof CurrentLocationField);
    }

    public final int getDetourMiles() {
        // Removes every character that is not a digit or a dot, then parses the rest as an int:
        // "50mi" becomes "50" and then 50. The detour must therefore leave an integer after
        // stripping, or parseInt throws NumberFormatException.
        return Integer.parseInt(new Regex("[^\\d.]").replace(this.detour, ""));
    }

    public final boolean hasActiveField() {
        return this.activeField != null;
    }

    public final boolean isBothCurrentLocation() {
        return (this.origin instanceof CurrentLocationField) && (this.destination instanceof CurrentLocationField);
    }

    public final boolean isActiveField(LoadboardSearchContract fieldData) {
        Intrinsics.checkNotNullParameter(fieldData, "fieldData");
        LoadboardSearchContract active = this.activeField;
        // Matching is by id, not by equals, so a field whose other data changed still counts as
        // active. A null active field matches nothing.
        return active != null && active.getId() == fieldData.getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadboardSearchState)) {
            return false;
        }
        LoadboardSearchState loadboardSearchState = (LoadboardSearchState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual tolerates nulls, and searchType is compared by reference.
        if (this.loading != loadboardSearchState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, loadboardSearchState.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, loadboardSearchState.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waypoints, loadboardSearchState.waypoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detour, loadboardSearchState.detour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLocation, loadboardSearchState.currentLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, loadboardSearchState.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeField, loadboardSearchState.activeField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoFillLocations, loadboardSearchState.autoFillLocations)) {
            return false;
        }
        return Intrinsics.areEqual(this.locationPresets, loadboardSearchState.locationPresets) && this.searchType == loadboardSearchState.searchType;
    }

    @Override
    public final int hashCode() {
        // Data-class style hash: each field's hash is added and the running total is multiplied by
        // 31. Nullable fields contribute 0 when null.
        int hashCode = ((((Boolean.hashCode(this.loading) * 31) + this.origin.hashCode()) * 31) + this.destination.hashCode()) * 31;
        int withDetour = HashCodes.mix(HashCodes.mix(hashCode, 31, this.waypoints), 31, this.detour);
        Location location = this.currentLocation;
        int withLocation = (withDetour + (location == null ? 0 : location.hashCode())) * 31;
        List list2 = this.route;
        int withRoute = (withLocation + (list2 == null ? 0 : list2.hashCode())) * 31;
        LoadboardSearchContract field = this.activeField;
        int withAutoFill = HashCodes.mix((withRoute + (field != null ? field.hashCode() : 0)) * 31, 31, this.autoFillLocations);
        return this.searchType.hashCode() + ((this.locationPresets.hashCode() + withAutoFill) * 31);
    }

    @Override
    public final String toString() {
        return "LoadboardSearchViewState(loading=" + this.loading + ", origin=" + this.origin + ", destination=" + this.destination + ", waypoints=" + this.waypoints + ", detour=" + this.detour + ", currentLocation=" + this.currentLocation + ", route=" + this.route + ", activeField=" + this.activeField + ", autoFillLocations=" + this.autoFillLocations + ", locationPresets=" + this.locationPresets + ", searchType=" + this.searchType + ")";
    }

    public static final List DETOUR_OPTIONS;

    public static final String DEFAULT_DETOUR;

    public static final int NO_ROUTE_INDEX;
    public static final int ANY_ROUTE_INDEX;
}
