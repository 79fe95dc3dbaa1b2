/*
 * Builds ImageRequest objects during composition and keeps each one in the composer's stored slot
 * so that later passes reuse it. A value that is already an ImageRequest is returned as it is. The
 * second method first gives a request that has no size resolver the resolver chosen by
 * longBinaryOp, then rebuilds it. New requests are built from the Context read through the
 * composer, with obj as their data.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    public static final long zeroConstraints = CaptureSessionStarter.createConstraints(0, 0, 0, 0);
    /**
     * One FixedValueProvider over RequestInfo.DEFAULT, created once and shared by every call that
     * passes LongBinaryOps.DEFAULT.
     */
    public static final FixedValueProvider sharedHolder;

    static {
        sharedHolder = new FixedValueProvider(RequestInfo.DEFAULT);
    }

    public static final ImageRequest rememberCachedComponent(Object obj, Composer composer) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.X(1087186730);
        if (obj instanceof ImageRequest) {
            composerImpl.q(false);
            return (ImageRequest) obj;
        }
        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
        composerImpl.X(-1245195153);
        // The non-short-circuit | makes both g calls run every time. The request is rebuilt and
        // stored with g0 when either call returns true or when the slot still holds the EMPTY
        // marker.
        boolean z = composerImpl.g(context) | composerImpl.g(obj);
        Object cached = composerImpl.M();
        if (z || cached == ComposerCompanion.EMPTY) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = obj;
            cached = builder.build();
            composerImpl.g0(cached);
        }
        ImageRequest imageRequest = (ImageRequest) cached;
        composerImpl.q(false);
        composerImpl.q(false);
        return imageRequest;
    }

    public static final ImageRequest rememberCachedComponentWithOptions(Object obj, LongBinaryOp longBinaryOp, Composer composer) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.X(1677680258);
        boolean isRequest = obj instanceof ImageRequest;
        if (isRequest) {
            ImageRequest imageRequest = (ImageRequest) obj;
            // Only a request that already has a size resolver skips the rest of the method. A
            // request without one is copied and the resolver is added.
            if (imageRequest.defaults.sizeResolver != null) {
                composerImpl.q(false);
                return imageRequest;
            }
        }
        composerImpl.X(408306591);
        boolean isDefault = Intrinsics.areEqual(longBinaryOp, LongBinaryOps.DEFAULT);
        EmptyMarker empty = ComposerCompanion.EMPTY;
        ValueProvider u;
        // Any other longBinaryOp gets a DeferredValueProvider, made when the slot is EMPTY and
        // reused after that; longBinaryOp is only compared and is not passed on.
        if (isDefault) {
            u = sharedHolder;
        } else {
            composerImpl.X(408309406);
            Object provider = composerImpl.M();
            if (provider == empty) {
                provider = new DeferredValueProvider();
                composerImpl.g0(provider);
            }
            u = (DeferredValueProvider) provider;
            composerImpl.q(false);
        }
        composerImpl.q(false);
        if (isRequest) {
            composerImpl.X(-227230258);
            ImageRequest imageRequest = (ImageRequest) obj;
            composerImpl.X(408312509);
            boolean z = composerImpl.g(imageRequest) | composerImpl.g(u);
            Object cached = composerImpl.M();
            if (z || cached == empty) {
                // The copy keeps the original request's settings but takes the chosen resolver.
                ImageRequestBuilder builder = ImageRequest.newBuilder(imageRequest);
                builder.sizeResolver = u;
                builder.resetResolved();
                cached = builder.build();
                composerImpl.g0(cached);
            }
            ImageRequest imageRequest2 = (ImageRequest) cached;
            MessageBuilder.endGroups(composerImpl, false, false, false);
            return imageRequest2;
        }
        composerImpl.X(-227066702);
        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
        composerImpl.X(408319118);
        // The context, obj and resolver are all checked here, so a change to any one of them gives
        // a new request.
        boolean z2 = composerImpl.g(context) | composerImpl.g(obj) | composerImpl.g(u);
        Object cached2 = composerImpl.M();
        if (z2 || cached2 == empty) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = obj;
            builder.sizeResolver = u;
            builder.resetResolved();
            cached2 = builder.build();
            composerImpl.g0(cached2);
        }
        ImageRequest imageRequest3 = (ImageRequest) cached2;
        MessageBuilder.endGroups(composerImpl, false, false, false);
        return imageRequest3;
    }
}
