/*
 * Error case of LoadResult that carries one Throwable; equals and hashCode follow that throwable.
 */
package unnamed;

public final class LoadResultError extends LoadResult {
    public final Throwable throwable;

    public LoadResultError(Throwable th) {
        super();
        x70.l(th, "throwable");
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadResultError)) {
            return false;
        }
        if (!x70.e(this.throwable, ((LoadResultError) other).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // trimMargin drops each line's indent up to the | marker. The text reads
        // "LoadResult.Error(", then "   throwable: " plus the throwable, then a closing
        // parenthesis line.
        return IndentStringsKt.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
    }
}
