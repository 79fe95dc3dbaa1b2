/*
 * Generic holder for a Gson-deserialized list response: the results and count fields are bound to
 * the JSON keys of the same names, and getResults exposes the list. The no-argument constructor
 * supplies an empty list and zero, so keys missing from the JSON leave those defaults in place.
 */
package unnamed;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
public final class ListResponseDto<T> {
    @SerializedName("results")
    private final List<T> results;
    @SerializedName("count")
    private final int count;

    public ListResponseDto() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyList, "results");
        this.results = emptyList;
        this.count = 0;
    }

    public final List<T> getResults() {
        return this.results;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListResponseDto)) {
            return false;
        }
        ListResponseDto listResponseDto = (ListResponseDto) obj;
        if (!Intrinsics.areEqual(this.results, listResponseDto.results)) {
            return false;
        }
        return this.count == listResponseDto.count;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with count; an instance left at its defaults gives 1 * 31 + 0 = 31,
        // since an empty list hashes to 1.
        return (this.results.hashCode() * 31) + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListResponseDto(results=");
        sb.append(this.results);
        sb.append(", count=");
        return sb.append(this.count).append(')').toString();
    }
}
