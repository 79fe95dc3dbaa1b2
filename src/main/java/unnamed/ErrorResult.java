/*
 * Error screen state that pairs an optional painter with a failure result and exposes the painter
 * through the ScreenUiState override. equals and hashCode use both fields. toString prints them as
 * Error(painter=..., result=...).
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ErrorResult extends ScreenUiState {
    public final Painter painter;
    public final FailureResult result;

    public ErrorResult(Painter painter, FailureResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.painter, other.painter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        int hashCode = 0;
        if (painter != null) {
            hashCode = painter.hashCode();
        }
        // A null painter counts as 0, but result is dereferenced, so a null result makes hashCode
        // throw. Example: painter hash 2 and result hash 5 give 2*31+5 = 67.
        return (hashCode * 31) + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
