/*
 * Immutable holder for a transform, payload, value holder and caller context. Only transform and
 * callerContext are checked for null, so payload and valueHolder may be null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class TransformContext {
    public final ComposableFunction transform;
    public final Payload payload;
    public final BaseValueHolder valueHolder;
    public final CallerContext callerContext;

    public TransformContext(ComposableFunction transform, Payload payload, BaseValueHolder valueHolder, CallerContext callerContext) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.payload = payload;
        this.valueHolder = valueHolder;
        this.callerContext = callerContext;
    }
}
