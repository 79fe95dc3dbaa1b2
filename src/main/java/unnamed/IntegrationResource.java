/*
 * Immutable value that holds a load status, the loaded resource, a first-resource flag and a data
 * source. Equality, hashing and the string form each use all four fields. Construction fails for
 * the first status constant, so built instances never carry it.
 */
package unnamed;

import com.bumptech.glide.integration.ktx.Status;
import com.bumptech.glide.load.DataSource;

import kotlin.NoWhenBranchMatchedException;

public final class IntegrationResource extends Resource3 {

    public final DataSource dataSource;
    public final boolean isFirstResource;
    public final Object resource;
    public final Status status;

    public IntegrationResource(Status status, Object resource, boolean isFirstResource, DataSource dataSource) {
        this.status = status;
        this.resource = resource;
        this.isFirstResource = isFirstResource;
        this.dataSource = dataSource;
        int ordinal = status.ordinal();
        // The first status value is rejected; only the other three are accepted.
        if (ordinal == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Any ordinal above 3 throws NoWhenBranchMatchedException instead of the requirement
        // failure.
        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegrationResource)) {
            return false;
        }
        IntegrationResource integrationResource = (IntegrationResource) obj;
        // Status and data source are compared by identity as enum constants, while the resource
        // goes through x70.e.
        if (this.status != integrationResource.status) {
            return false;
        }
        if (!x70.e(this.resource, integrationResource.resource)) {
            return false;
        }
        if (this.isFirstResource != integrationResource.isFirstResource) {
            return false;
        }
        if (this.dataSource == integrationResource.dataSource) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31: ((status*31 + resource)*31
        // + flag)*31 + dataSource. A null resource counts as 0, and the flag counts as 1 when true
        // and 0 when false.
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.resource;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        int firstResourceHash = this.isFirstResource ? 1 : 0;
        return ((hashCode2 + firstResourceHash) * 31) + this.dataSource.hashCode();
    }

    @Override
    public final String toString() {
        return "Resource(status=" + this.status + ", resource=" + this.resource + ", isFirstResource=" + this.isFirstResource + ", dataSource=" + this.dataSource + ')';
    }
}
