/*
 * Search field entry that pairs an id and search text with a region Pair and answers
 * LoadboardSearchContract queries from them. It always reports itself as expanded and builds its
 * filters and location destination from its id and text. Loading state, state field data and pair
 * data are left to the interface's default methods. Equality, hashing and toString use all three
 * fields.
 */
package unnamed;

import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
public final class RegionFieldData implements LoadboardSearchContract {
    public final int id;
    public final Pair region;
    public final String text;

    /**
     * text and region are checked non-null here, so the other members use them without further
     * null checks.
     */
    public RegionFieldData(int i, String str, Pair pair) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(pair, "region");
        this.id = i;
        this.text = str;
        this.region = pair;
    }

    @Override
    public final CurrentLocationField getFilters() {
        // The filters keep only the id; their text is the empty string.
        return new CurrentLocationField(getId(), "");
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getSearchText() {
        return this.text;
    }

    @Override
    public final boolean isExpanded() {
        // !false is true, so this entry always reports itself as expanded.
        return !false;
    }

    @Override
    public final boolean isLoading() {
        return LoadboardSearchContract.super.isLoading();
    }

    @Override
    public final StateFieldData createFieldData(LoadboardSearchViewState.FieldData.State loadboardSearchViewState$FieldData$State) {
        return LoadboardSearchContract.super.createFieldData(loadboardSearchViewState$FieldData$State);
    }

    @Override
    public final LocationDestination createLocationData(Location location, String str) {
        // The caller supplies the location and the string; the id and search text come from this
        // entry.
        return new LocationDestination(getId(), getSearchText(), location, str);
    }

    @Override
    public final RegionFieldData createPairData(Pair pair) {
        return LoadboardSearchContract.super.createPairData(pair);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionFieldData)) {
            return false;
        }
        RegionFieldData regionFieldData = (RegionFieldData) obj;
        int i = regionFieldData.id;
        int i2 = this.id;
        if (i2 != i) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, regionFieldData.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, regionFieldData.region)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, so equal entries get equal hashes.
        return this.region.hashCode() + HashCodes.mix(this.id * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.text;
        Pair pair = this.region;
        // E.g. id 3 and text Ohio give RegionFieldData(id=3, text=Ohio, region=...), with the
        // Pair's own text last.
        StringBuilder sb = new StringBuilder("RegionFieldData(id=");
        sb.append(i);
        sb.append(", text=");
        sb.append(str);
        sb.append(", region=");
        sb.append(pair);
        sb.append(")");
        return sb.toString();
    }
}
