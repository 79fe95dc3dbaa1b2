/*
 * Paging load state meaning a load is in progress, carrying only whether the end of pagination was
 * reached. LOADING is a shared instance with that flag set to false.
 */
package unnamed;

public final class LoadingLoadState extends LoadState {
    public static final LoadingLoadState LOADING = new LoadingLoadState(false);

    public LoadingLoadState(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LoadingLoadState) && this.endOfPaginationReached == ((LoadingLoadState) obj).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode.
        return this.endOfPaginationReached ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Loading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }
}
